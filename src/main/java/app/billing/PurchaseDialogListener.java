/*
 * Handles the purchase dialog's close and purchase clicks. The purchase path takes the first SKU
 * held by the host BaseBillingActivity and wraps it in purchase-flow parameters with no account,
 * profile, old purchase or proration data. It then checks the activity's PlayBillingClient for a
 * listener, a connection and each feature the request needs. When every check passes, it builds a
 * buy-intent request, waits up to 5000 ms for the service's answer on the click thread, and starts
 * ProxyBillingActivity with the returned pending intent; each failure is logged as an event and
 * delivered through the client as a billing response.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import activity.BaseBillingActivity;

import app.AppOpenManager;

import billing.BillingLogEvents;
import billing.BillingResponse;
import billing.BillingResponses;
import billing.BuyIntentCallable;
import billing.LegacyBuyIntentCallable;
import billing.PendingPurchasesOptions;
import billing.PlayBillingClient;
import billing.PurchaseFlowParams;
import billing.PurchaseUpdateListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.ma1;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import purchase.SubscriptionUpdateParams;

/**
 * Click handler shared by the purchase dialog's two controls. Action 0 only dismisses the
 * dialog. Every other action value dismisses it too, then starts a one-item purchase flow
 * for the first SKU the host activity holds.
 */
public final class PurchaseDialogListener implements View.OnClickListener {
    /**
     * Set by PurchaseDialogFragment to 0 for the close icon and to 1 for the purchase button.
     */
    public final int action;
    public final PurchaseDialogFragment dialog;

    public PurchaseDialogListener(PurchaseDialogFragment purchaseDialogFragment, int i) {
        this.action = i;
        this.dialog = purchaseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // Closes the dialog, which also runs its onDismiss preference save.
                    this.dialog.dismiss();
                    return;
                }
            default:
                {
                    PurchaseDialogFragment purchaseDialogFragment2 = this.dialog;
                    // Dismissed before the flow starts, so the dialog's checkbox choice is saved
                    // even when the purchase later fails.
                    purchaseDialogFragment2.dismiss();
                    // Clears a static flag shared through AppOpenManager before the purchase flow
                    // starts; nothing in this listener sets it back.
                    AppOpenManager.canShowAd = false;
                    // Throws ClassCastException unless getActivity() returns a BaseBillingActivity.
                    BaseBillingActivity baseBillingActivity = (BaseBillingActivity) purchaseDialogFragment2.getActivity();
                    List list = baseBillingActivity.purchases;
                    // Proceeds only when the activity has loaded at least one product and the
                    // first entry is non-null; otherwise the user only sees the "Packages under
                    // Process" toast.
                    if (list != null && !list.isEmpty() && baseBillingActivity.purchases.get(0) != null) {
                        // The entry must be a SkuDetails, or this cast throws ClassCastException.
                        SkuDetails skuDetails = (SkuDetails) baseBillingActivity.purchases.get(0);
                        ArrayList arrayList = new ArrayList<>();
                        arrayList.add(skuDetails);
                        // True here, since the list was just given one SKU; the emptiness and null
                        // checks that follow enforce the flow's preconditions for any list.
                        boolean hasDetails = !arrayList.isEmpty();
                        if (!hasDetails) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (!hasDetails) {
                            throw null;
                        }
                        if (arrayList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // Multi-SKU rules, skipped for the single SKU used here: every SKU must
                        // share the first one's type and JSON packageName, unless either side has
                        // type play_pass_subs.
                        if (arrayList.size() > 1) {
                            SkuDetails firstDetails = (SkuDetails) arrayList.get(0);
                            String type = firstDetails.getType();
                            int size = arrayList.size();
                            for (int index = 0; index < size; index++) {
                                SkuDetails otherDetails = (SkuDetails) arrayList.get(index);
                                if (!type.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                        && !type.equals(otherDetails.getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = firstDetails.b.optString("packageName");
                            int size2 = arrayList.size();
                            for (int index = 0; index < size2; index++) {
                                SkuDetails otherDetails = (SkuDetails) arrayList.get(index);
                                if (!type.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                        && !packageName.equals(otherDetails.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        PurchaseFlowParams flowParams = new PurchaseFlowParams(0);
                        // Set when the first SKU's JSON carries a non-empty packageName; in this
                        // path it is the only setting that makes the request count as using extra
                        // params below.
                        flowParams.hasPackageName = hasDetails
                                && !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
                        flowParams.accountId = null;
                        flowParams.profileId = null;
                        // TextUtils.isEmpty returns true for null, so with no old token or id
                        // given this evaluates to 0, and the conflict between an old SKU and an
                        // external transaction cannot arise.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // A subscription update with no old token, proration mode 0 and no
                        // external transaction, which keeps those extras out of the request.
                        SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
                        updateParams.oldPurchaseToken = null;
                        updateParams.prorationMode = 0;
                        updateParams.externalTransactionId = null;
                        flowParams.updateParams = updateParams;
                        // The flow keeps its own copy of the SKU list, so later changes to
                        // arrayList do not reach it.
                        flowParams.skuDetailsList = new ArrayList<>(arrayList);
                        flowParams.personalizedOffer = false;
                        flowParams.productDetailsParams = com.google.android.gms.internal.play_billing.j_2.x;
                        PlayBillingClient client = baseBillingActivity.billingClient;
                        // A purchase needs a registered update listener; without one, the failure
                        // is only logged with event code 12 and no result is delivered.
                        if (client.purchaseReceiver != null
                                && (PurchaseUpdateListener) client.purchaseReceiver.listener != null) {
                            BillingResponse failure;
                            i2_2 failureEvent;
                            // A disconnected client fails with event code 2 before any SKU or
                            // feature is examined.
                            if (!client.isReady()) {
                                failure = BillingResponses.serviceDisconnected;
                                failureEvent = BillingLogEvents.create(2, 2, failure);
                            } else {
                                // Copied again into skus, the list that the feature checks and the
                                // extras below read.
                                ArrayList skus = new ArrayList<>();
                                skus.addAll((ArrayList) flowParams.skuDetailsList);
                                com.google.android.gms.internal.play_billing.f_2 productParams = (com.google.android.gms.internal.play_billing.f_2) flowParams.productDetailsParams;
                                Iterator skuIterator = skus.iterator();
                                SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator productIterator = productParams.iterator();
                                ma1.u(productIterator.hasNext() ? productIterator.next() : null);
                                // getClass() acts as a null check: with no SKU in the list, this
                                // throws NullPointerException before productId is read.
                                firstSku.getClass();
                                String productId = firstSku.b.optString("productId");
                                String skuType = firstSku.getType();
                                int failureCode;
                                // Each unsupported feature sets a response and an event code (9
                                // here, then 18, 19 or 20) and falls through to the shared
                                // log-and-deliver step after the branches.
                                if (skuType.equals("subs") && !client.subscriptionsSupported) {
                                    r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    failure = BillingResponses.subscriptionsNotSupported;
                                    failureCode = 9;
                                } else {
                                    SubscriptionUpdateParams currentUpdate;
                                    int hasExtraParams;
                                    // hasExtraParams stays 0 only when every optional field is
                                    // unset; for example, a SKU whose JSON has packageName "p"
                                    // sets hasPackageName, gives 1, and then needs
                                    // extraParamsSupported or fails with code 18.
                                    if (flowParams.accountId == null && flowParams.profileId == null
                                            && (String) (currentUpdate = (SubscriptionUpdateParams) flowParams.updateParams).externalTransactionId == null
                                            && currentUpdate.prorationMode == 0 && !flowParams.hasPackageName
                                            && !flowParams.personalizedOffer) {
                                        hasExtraParams = 0;
                                    } else {
                                        hasExtraParams = 1;
                                    }
                                    if (hasExtraParams != 0 && !client.extraParamsSupported) {
                                        r_2.e("BillingClient",
                                                "Current client doesn't support extra params for buy intent.");
                                        failure = BillingResponses.extraParamsNotSupported;
                                        failureCode = 18;
                                    } else if (skus.size() > 1 && !client.multiItemSupported) {
                                        r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        failure = BillingResponses.multiItemNotSupported;
                                        failureCode = 19;
                                    } else {
                                        // The flow continues when productParams is empty or the
                                        // client supports product details; otherwise it fails with
                                        // code 20 after this block.
                                        if (productParams.isEmpty() || client.productDetailsSupported) {
                                            Activity launcher;
                                            BillingResponse result;
                                            int resultCode;
                                            Future future;
                                            int launchFailureCode;
                                            // Clients with extra-params support get the full
                                            // request bundle and a BuyIntentCallable. Others use a
                                            // LegacyBuyIntentCallable with only the product id and
                                            // type, and a different event code (80 instead of 78)
                                            // when the response bundle is missing.
                                            if (client.extraParamsSupported) {
                                                boolean pendingPurchases = client.pendingPurchasesSupported;
                                                boolean pendingSubscriptions = client.pendingSubscriptionsSupported;
                                                PendingPurchasesOptions options = client.pendingPurchasesOptions;
                                                boolean oneTimePending = options.oneTimePurchases;
                                                boolean subscriptionPending = options.subscriptionPurchases;
                                                boolean alternativeBilling = client.alternativeBillingEnabled;
                                                String libraryVersion = client.libraryVersion;
                                                Bundle extras = new Bundle();
                                                // Every extras bundle carries the library version;
                                                // the keys below are added only when their value is
                                                // set, so unset fields are left out rather than sent
                                                // empty.
                                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                                Object update = flowParams.updateParams;
                                                // Left out here, because prorationMode was set to 0
                                                // above.
                                                if (((SubscriptionUpdateParams) update).prorationMode != 0) {
                                                    extras.putInt("prorationMode", ((SubscriptionUpdateParams) update).prorationMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.getAccountId())) {
                                                    extras.putString("accountId", flowParams.getAccountId());
                                                }
                                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                    extras.putString("obfuscatedProfileId", flowParams.profileId);
                                                }
                                                if (flowParams.personalizedOffer) {
                                                    extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) flowParams.updateParams).oldPurchaseToken)) {
                                                    extras.putString("oldSkuPurchaseToken",
                                                            (String) ((SubscriptionUpdateParams) flowParams.updateParams).oldPurchaseToken);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) flowParams.updateParams).externalTransactionId)) {
                                                    extras.putString("originalExternalTransactionId",
                                                            (String) ((SubscriptionUpdateParams) flowParams.updateParams).externalTransactionId);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("paymentsPurchaseParams", null);
                                                }
                                                // Each pending-purchase flag needs both the service
                                                // capability and the client's option; for example,
                                                // pending purchases supported but oneTimePurchases
                                                // false leaves enablePendingPurchases out.
                                                if (pendingPurchases && oneTimePending) {
                                                    extras.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (pendingSubscriptions && subscriptionPending) {
                                                    extras.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                                }
                                                if (alternativeBilling) {
                                                    extras.putBoolean("enableAlternativeBilling", true);
                                                }
                                                List offerProducts;
                                                ArrayList<String> additionalSkus;
                                                ArrayList<String> additionalSkuTypes;
                                                if (!skus.isEmpty()) {
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> offerIds = new ArrayList<>();
                                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    boolean hasOfferIdToken = false;
                                                    boolean hasOfferId = false;
                                                    int hasOfferType = 0;
                                                    boolean hasDocId = false;
                                                    // Builds parallel per-SKU lists. Offer tokens, offer
                                                    // ids, offer types and doc ids get one entry per
                                                    // SKU, empty or zero when missing, so their indexes
                                                    // match skus. skuDetailsTokens holds only the
                                                    // non-empty tokens.
                                                    for (SkuDetails sku : (ArrayList<SkuDetails>) skus) {
                                                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                            detailsTokens.add(sku.b.optString("skuDetailsToken"));
                                                        }
                                                        JSONObject json = sku.b;
                                                        String offerIdToken = json.optString("offerIdToken");
                                                        // Falls back to the snake-case key when offerIdToken
                                                        // is absent or empty.
                                                        if (offerIdToken.isEmpty()) {
                                                            offerIdToken = json.optString("offer_id_token");
                                                        }
                                                        String offerId = sku.b.optString("offer_id");
                                                        int offerType = sku.b.optInt("offer_type");
                                                        String docId = sku.b.optString("serializedDocid");
                                                        offerIdTokens.add(offerIdToken);
                                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                        offerIds.add(offerId);
                                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                                        offerTypes.add(Integer.valueOf(offerType));
                                                        // Stays 0 unless some SKU has a non-zero offer_type;
                                                        // the int OR turns the boolean test into 0 or 1.
                                                        hasOfferType |= offerType != 0 ? 1 : 0;
                                                        hasDocId |= !TextUtils.isEmpty(docId);
                                                        serializedDocIds.add(docId);
                                                    }
                                                    launcher = baseBillingActivity;
                                                    offerProducts = productParams;
                                                    if (!detailsTokens.isEmpty()) {
                                                        extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    // Each parallel list is sent only when at least one
                                                    // SKU filled it; for example, a single SKU with no
                                                    // offer_id and offer_type 0 sends neither
                                                    // SKU_OFFER_ID_LIST nor SKU_OFFER_TYPE_LIST.
                                                    if (hasOfferIdToken) {
                                                        extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    }
                                                    if (hasOfferId) {
                                                        extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                    }
                                                    if (hasOfferType != 0) {
                                                        extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                    }
                                                    if (hasDocId) {
                                                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                    }
                                                    // The first SKU travels as the callable's productId
                                                    // and type, so only SKUs from index 1 on go into
                                                    // additionalSkus; three SKUs give two entries in
                                                    // each list.
                                                    if (skus.size() > 1) {
                                                        additionalSkus = new ArrayList<>(skus.size() - 1);
                                                        additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                                        for (int index = 1; index < skus.size(); index++) {
                                                            additionalSkus.add(((SkuDetails) skus.get(index)).b
                                                                    .optString("productId"));
                                                            additionalSkuTypes.add(((SkuDetails) skus.get(index)).getType());
                                                        }
                                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    launcher = baseBillingActivity;
                                                    offerProducts = productParams;
                                                    additionalSkus = new ArrayList<>(offerProducts.size() - 1);
                                                    additionalSkuTypes = new ArrayList<>(offerProducts.size() - 1);
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    if (offerProducts.size() > 0) {
                                                        ma1.u(offerProducts.get(0));
                                                        throw null;
                                                    }
                                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    if (!detailsTokens.isEmpty()) {
                                                        extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (!serializedDocIds.isEmpty()) {
                                                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // An offer-token list needs offerTokensSupported;
                                                // without it, the flow ends with event code 21 and
                                                // the offerTokensNotSupported response.
                                                if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                    result = BillingResponses.offerTokensNotSupported;
                                                    resultCode = 21;
                                                    client.logEvent(BillingLogEvents.create(resultCode, 2, result));
                                                    client.deliverResult(result);
                                                    return;
                                                }
                                                int hasSkuPackage;
                                                // hasSkuPackage records whether skuPackageName was
                                                // sent, which decides whether API version 15 can be
                                                // chosen.
                                                if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                                    extras.putString("skuPackageName",
                                                            firstSku.b.optString("packageName"));
                                                    hasSkuPackage = 1;
                                                } else {
                                                    hasSkuPackage = 0;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("accountName", null);
                                                }
                                                // A PROXY_PACKAGE extra on the launching activity's
                                                // intent is forwarded along with that package's
                                                // versionName, or with "package not found" when the
                                                // package manager cannot find it; a null intent is
                                                // only logged.
                                                Intent intent = launcher.getIntent();
                                                if (intent == null) {
                                                    r_2.e("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                    extras.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        extras.putString("proxyPackageVersion",
                                                                client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        extras.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // Pick the buy-intent API version from what the connected service supports.
                                                int apiVersion = client.productDetailsSupported && !offerProducts.isEmpty() ? 17
                                                        : client.skuPackageSupported && hasSkuPackage != 0 ? 15
                                                        : client.pendingPurchasesSupported ? 9 : 6;
                                                // Submitted with a 5000 ms timeout on the client's
                                                // executor. For the version chosen above: a SKU with
                                                // a packageName, skuPackageSupported true and an
                                                // empty offerProducts gives 15; with no packageName
                                                // but pending purchases supported it gives 9.
                                                future = client.submit(new BuyIntentCallable(client, apiVersion, productId, skuType, flowParams, extras),
                                                        5000L, null, client.executor);
                                                // Event code used when the service answers with no
                                                // bundle at all.
                                                launchFailureCode = 78;
                                            } else {
                                                launcher = baseBillingActivity;
                                                future = client.submit(new LegacyBuyIntentCallable(client, productId, skuType, 0),
                                                        5000L, null, client.executor);
                                                launchFailureCode = 80;
                                            }
                                            try {
                                                // A null future means the request was not submitted;
                                                // it is reported as a disconnected service with
                                                // event code 25.
                                                if (future == null) {
                                                    BillingResponse disconnected = BillingResponses.serviceDisconnected;
                                                    client.logEvent(BillingLogEvents.create(25, 2, disconnected));
                                                    client.deliverResult(disconnected);
                                                    return;
                                                }
                                                // Blocks the click thread for up to 5000 ms while
                                                // waiting for the service's bundle.
                                                Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = r_2.a(buyBundle, "BillingClient");
                                                String debugMessage = r_2.c(buyBundle, "BillingClient");
                                                // Any non-zero response code ends the flow; the
                                                // event code is 23 when a bundle came back, and 78
                                                // or 80 when it was null.
                                                if (responseCode != 0) {
                                                    r_2.e("BillingClient",
                                                            "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResponse errorResult = BillingResponses.of(responseCode, debugMessage);
                                                    client.logEvent(BillingLogEvents.create(buyBundle != null ? 23 : launchFailureCode, 2, errorResult));
                                                    client.deliverResult(errorResult);
                                                    return;
                                                }
                                                Activity launcherActivity;
                                                // Success path: ProxyBillingActivity receives the
                                                // BUY_INTENT pending intent and is started from the
                                                // host activity; this method delivers no result on
                                                // success.
                                                Intent buyIntent = new Intent(launcherActivity = launcher,
                                                        ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT",
                                                        (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                                launcherActivity.startActivity(buyIntent);
                                            } catch (TimeoutException | CancellationException e) {
                                                r_2.f("BillingClient",
                                                        "Time out while launching billing flow. Try to reconnect", e);
                                                result = BillingResponses.serviceTimeout;
                                                resultCode = 4;
                                                client.logEvent(BillingLogEvents.create(resultCode, 2, result));
                                                client.deliverResult(result);
                                                return;
                                            } catch (Exception e) {
                                                r_2.f("BillingClient",
                                                        "Exception while launching billing flow. Try to reconnect", e);
                                                result = BillingResponses.serviceDisconnected;
                                                resultCode = 5;
                                                client.logEvent(BillingLogEvents.create(resultCode, 2, result));
                                                client.deliverResult(result);
                                                return;
                                            }
                                            return;
                                        }
                                        r_2.e("BillingClient",
                                                "Current client doesn't support purchases with ProductDetails.");
                                        failure = BillingResponses.productDetailsNotSupported;
                                        failureCode = 20;
                                    }
                                }
                                // Shared exit for the feature failures (codes 9, 18, 19 and 20);
                                // the not-ready case arrives here with its event already built.
                                failureEvent = BillingLogEvents.create(failureCode, 2, failure);
                            }
                            // Failures are both logged and delivered, unlike the missing-listener
                            // case below, which is only logged.
                            client.logEvent(failureEvent);
                            client.deliverResult(failure);
                        } else {
                            client.logEvent(BillingLogEvents.create(12, 2, BillingResponses.noPurchaseListener));
                        }
                    } else {
                        // Shown when the product list is not ready yet; no purchase is attempted.
                        baseBillingActivity.showToast("Packages under Process");
                    }
                    return;
                }
        }
    }
}
