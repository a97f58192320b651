/*
 * Lifecycle calls that a host passes on to a presenter, with the context bound first.
 */
package com.norletor.app.driver.base;

import android.content.Context;

public interface IBasePresenter {

    void bindContext(Context context);

    void start();

    void pause();

    void resume();

    void stop();

    void destroy();
}
