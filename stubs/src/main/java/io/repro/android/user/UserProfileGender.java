// Stand-in for the Repro SDK's gender values (the SDK is not served by Maven Central).
package io.repro.android.user;

public enum UserProfileGender {
    OTHER, MALE, FEMALE
}
