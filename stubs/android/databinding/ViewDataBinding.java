/*
 * Stand-in for the data binding runtime's ViewDataBinding, which is not served here: the root view
 * of a bound layout and the call that sets one of its variables, under the names that
 * BindingViewHolder uses.
 */
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /**
     * The root view of the bound layout.
     */
    public final View d;

    protected ViewDataBinding(View root) {
        this.d = root;
    }

    /**
     * Sets the layout variable with the given id; false when the layout has no such variable.
     */
    public abstract boolean a(int variableId, Object value);
}
