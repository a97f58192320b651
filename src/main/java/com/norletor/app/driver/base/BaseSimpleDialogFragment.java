/*
 * Adds nothing to BaseDialogFragment; subclasses supply only the binding type.
 */
package com.norletor.app.driver.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseSimpleDialogFragment<B extends ViewBinding> extends BaseDialogFragment<B> {

}
