/* Stand-in for the Baidu Navigation SDK's BNGuideConfig: the parameters given to the route guide
 * view. */
package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

public class BNGuideConfig {

    private final Bundle params;

    BNGuideConfig(Builder b) {
        params = b.params;
    }

    public Bundle getParams() {
        return params;
    }

    public static class Builder {
        private Bundle params;

        public Builder params(Bundle params) {
            this.params = params;
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig(this);
        }
    }
}
