// Stand-in for the CC live SDK's ReplayRuleInfo: a recording's part indexes and their resource URLs.
package com.bokecc.sdk.mobile.live.core.api.bean;

import java.util.List;

public class ReplayRuleInfo {
    private List<String> indexes;
    private List<String> resources;

    public void setIndexes(List<String> indexes) {
        this.indexes = indexes;
    }

    public void setResources(List<String> resources) {
        this.resources = resources;
    }
}
