// Stand-in for measurement's consent types, in the order the consent string lists them.
package e6;

public enum v1_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
