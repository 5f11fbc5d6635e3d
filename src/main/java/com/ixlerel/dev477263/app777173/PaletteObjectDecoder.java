/*
 * Reads a Palette back from a stream written by PaletteObjectEncoder, which holds a single
 * serialized PaletteWrapper. Java deserialization passes through a class filter: every class
 * descriptor must pass isPaletteClass, and proxy classes are refused. Any failure, including a
 * root object of the wrong type, surfaces as one IOException.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class PaletteObjectDecoder implements ResourceDecoder {

    private static Resource<Palette> readPalette(InputStream source) throws IOException {
        try {
            ObjectInputStream ois = new ObjectInputStream(source) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isPaletteClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in palette stream");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException {
                    throw new InvalidClassException("Unexpected proxy class in palette stream");
                }
            };
            PaletteWrapper wrapper = (PaletteWrapper) ois.readObject();
            return new SimpleResource<>(wrapper.palette);
        } catch (Exception e) {
            throw new IOException("Cannot read palette", e);
        }
    }

    private static boolean isPaletteClass(String name) {
        String type = name;
        boolean isArray = false;
        // Strips every leading array marker, so "[[Ljava.lang.String;" becomes
        // "Ljava.lang.String;" here and "java.lang.String" after unwrapping below.
        while (type.startsWith("[")) {
            type = type.substring(1);
            isArray = true;
        }
        if (isArray) {
            // A one-letter element type is a primitive array such as "[I" and is accepted
            // outright.
            if (type.length() == 1) {
                return true;
            }
            if (type.startsWith("L") && type.endsWith(";")) {
                type = type.substring(1, type.length() - 1);
            } else {
                return false;
            }
        }
        String wrapperName = PaletteWrapper.class.getName();
        int lastDot = wrapperName.lastIndexOf('.');
        String ownPackage = lastDot >= 0 ? wrapperName.substring(0, lastDot + 1) : "";
        // Accepts classes directly in PaletteWrapper's package, nested ones included, but nothing
        // in a subpackage, since no further dot may follow the prefix.
        if (type.startsWith(ownPackage) && type.indexOf('.', ownPackage.length()) < 0) {
            return true;
        }
        // Likewise only top-level java.lang names: java.lang.Integer passes,
        // java.lang.reflect.Method does not.
        return type.startsWith("java.lang.") && type.indexOf('.', "java.lang.".length()) < 0;
    }

    @Override
    public final Resource decode(Object source, int width, int height) throws IOException {
        return readPalette((InputStream) source);
    }

    @Override
    public final String getId() {
        // Serves as this decoder's id, so renaming the class changes it.
        return PaletteObjectDecoder.class.getSimpleName();
    }
}
