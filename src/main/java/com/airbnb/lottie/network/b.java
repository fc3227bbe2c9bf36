package com.airbnb.lottie.network;

import com.airbnb.lottie.C;
import com.airbnb.lottie.g;

import java.util.concurrent.Callable;

class b implements Callable<C<g>> {
	final c a;

	b(c fetcher) {
		this.a = fetcher;
	}

	@Override public C<g> call() throws Exception {
		return a.a();
	}
}
