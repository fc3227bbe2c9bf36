// Stand-in for the Toutiao (Pangle) ad loader com.android.ttlib.ToutiaoAd, written for this project from its callers.
package com.android.ttlib;

import com.common.adlib.base.BaseAd;
import com.common.adlib.bean.RequestBean;

public class ToutiaoAd extends BaseAd {
    public ToutiaoAd(RequestBean requestBean) {
        super(requestBean);
    }
}
