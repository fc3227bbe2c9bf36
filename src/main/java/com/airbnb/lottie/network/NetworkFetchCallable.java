/*
 * Wraps a NetworkFetcher as a Callable, so an executor or task can run its blocking fetchSync and
 * hand back the LottieResult it returns.
 */
package com.airbnb.lottie.network;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

class NetworkFetchCallable implements Callable<LottieResult<LottieComposition>> {
	final NetworkFetcher fetcher;

	NetworkFetchCallable(NetworkFetcher fetcher) {
		this.fetcher = fetcher;
	}

	@Override public LottieResult<LottieComposition> call() throws Exception {
		return fetcher.fetchSync();
	}
}
