/*
 * An empty ViewModel subclass; it adds no state or behaviour.
 */
package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class AbstractViewModel extends ViewModel {
}
