/*
 * Getter and setter pair through which a Glide Request is stored on the holder.
 */
package com.ixlerel.dev477263.app777173;

import com.bumptech.glide.request.Request;

/**
 * Keeps the Glide request that loads into it.
 */
public interface RequestHolder {
    Request getRequest();

    void setRequest(Request request);
}
