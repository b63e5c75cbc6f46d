/*
 * Holds fourteen hash sets and a result callback taken from a builder object at construction, plus
 * a policy field that is filled in later. The constructor only reads the builder, so the builder
 * must be fully populated before this object is created. Each set is the builder's own object,
 * assigned by reference, so a later change made through the builder's set also shows here.
 */
package unnamed;

import java.util.HashSet;

public final class NameSetConfig {

    public final HashSet sessionIds;
    public final HashSet cookieNames;
    public final HashSet headerNames;
    public final HashSet queryNames;
    public final HashSet formNames;
    public final HashSet pathNames;
    public final HashSet methodNames;
    public final HashSet hostNames;
    public final HashSet portNames;
    public final HashSet schemeNames;
    public final HashSet tokenNames;
    public final HashSet realmNames;
    public final HashSet cacheKeys;
    public final HashSet tagNames;
    public final ResultCallback resolver;

    /**
     * The only field the constructor does not set; it stays null until something assigns it.
     */
    public PolicyHolder policy;

    /**
     * Each builder field is cast to HashSet or ResultCallback, so a builder holding another type
     * there throws ClassCastException, while a null field passes through as null.
     */
    public NameSetConfig(ActivityQiblaCompassBinding builder) {
        this.sessionIds = (HashSet) builder.sessionIds;
        this.cookieNames = (HashSet) builder.cookieNames;
        this.headerNames = (HashSet) builder.headerNames;
        this.queryNames = (HashSet) builder.queryNames;
        this.formNames = (HashSet) builder.formNames;
        this.pathNames = (HashSet) builder.pathNames;
        this.methodNames = (HashSet) builder.methodNames;
        this.hostNames = (HashSet) builder.hostNames;
        this.portNames = (HashSet) builder.portNames;
        this.schemeNames = (HashSet) builder.schemeNames;
        this.tokenNames = (HashSet) builder.tokenNames;
        this.realmNames = (HashSet) builder.realmNames;
        this.resolver = (ResultCallback) builder.resolver;
        this.cacheKeys = (HashSet) builder.cacheKeys;
        this.tagNames = (HashSet) builder.tagNames;
    }
}
