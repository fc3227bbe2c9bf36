package com.airbnb.lottie.network;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

class b implements Callable<LottieResult<LottieComposition>> {
	final NetworkFetcher a;

	b(NetworkFetcher fetcher) {
		this.a = fetcher;
	}

	@Override public LottieResult<LottieComposition> call() throws Exception {
		return a.fetchSync();
	}
}
