/*
 * Declares three static flag payloads keyed by setting name: two boolean switches that default to
 * false, and one long-valued entry.
 */
package unnamed;

public abstract class SdkRetrieverFlags {

    public static final TsPayload adapterEnable = TsPayload.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);

    public static final TsPayload dynamiteVersion;

    static {
        dynamiteVersion = TsPayload.ofLong(232400000L, "gads:lite_sdk_retriever:dynamite_version");
    }

    public static final TsPayload versionNumberEnable = TsPayload.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
}
