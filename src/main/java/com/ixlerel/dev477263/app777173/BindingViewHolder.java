/*
 * RecyclerView holder that keeps its item's data binding, a set of ItemListener callbacks, and one
 * Glide Request slot exposed through the RequestHolder getter and setter.
 */
package com.ixlerel.dev477263.app777173;

import android.databinding.ViewDataBinding;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import java.util.Set;

public final class BindingViewHolder extends RecyclerView.ViewHolder implements RequestHolder {
    public final ViewDataBinding binding;
    public Set<ItemListener> listeners;
    /**
     * Null until setRequest is called; the setter stores whatever it is given, including null.
     */
    private Request request;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.d);
        this.listeners = new ArraySet<>();
        this.binding = binding;
        // exposes this holder to the layout as binding variable 49
        binding.a(49, this);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
