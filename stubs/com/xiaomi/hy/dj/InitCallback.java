// Stand-in for the Xiaomi single-player SDK's init callback.
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String errorTip);
}
