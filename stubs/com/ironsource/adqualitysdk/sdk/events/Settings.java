// Stand-in for the ad-quality SDK's ad network settings entry: key, name, version and source.
package com.ironsource.adqualitysdk.sdk.events;

public final class Settings {
    private final String key;
    private final String name;
    private final String version;
    private final String source;

    public Settings(String key, String name, String version, String source) {
        this.key = key;
        this.name = name;
        this.version = version;
        this.source = source;
    }

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final String getVersion() {
        return version;
    }

    public final String getSource() {
        return source;
    }
}
