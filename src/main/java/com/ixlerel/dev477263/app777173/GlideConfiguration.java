package com.ixlerel.dev477263.app777173;

import com.bumptech.glide.d.a;
import com.bumptech.glide.f_2;

public class GlideConfiguration implements a {
	@Override
	public final void a(f_2 builder) {
		// Asks Glide to prefer 32-bit ARGB_8888 when decoding images.
		builder.g = com.bumptech.glide.load.a_2.PREFER_ARGB_8888;
	}
}
