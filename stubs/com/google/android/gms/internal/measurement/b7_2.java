// Stand-in for protobuf's MessageLite: a message that a schema (l7_2) writes.
package com.google.android.gms.internal.measurement;

public interface b7_2 {}
