// Stand-in for the Aliyun player SDK's Definition: a definition asked of a vid source.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO
}
