// Stand-in for the AppGallery install-referrer listener type (Huawei's ads SDK, not served by the
// registries). Branch's store-referrer code implements it; on a phone without AppGallery's SDK the
// runtime never loads that code, but the JVM under Robolectric checks the type while linking
// Branch's referrer classes. Only the type is here: with no InstallReferrerClient, Branch still
// finds no AppGallery referrer and skips it, as it does on such a phone.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
