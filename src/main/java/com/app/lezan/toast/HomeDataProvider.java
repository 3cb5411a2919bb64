/*
 * Builds fixed in-memory lists for the home screen: search keywords, banner image addresses, a
 * pair of token entries, and several link lists. Each link entry carries a drawable resource id
 * turned into a string, a display name and a web address. Each call returns a newly built
 * ArrayList, so one caller's changes do not reach later calls.
 */
package com.app.lezan.toast;

import com.app.lezan.R;
import com.app.lezan.bean.AssetsHomeBean;
import com.app.lezan.bean.PersonItemInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeDataProvider {

    public static List<String> createSearchKeywords() {
        List<String> keywordList = new ArrayList<>();
        // The loop bound is inclusive, which gives three identical keywords.
        for (int i = 0; i <= 2; i++) {
            keywordList.add("aaa");
        }
        return keywordList;
    }

    public static List<AssetsHomeBean> createDappList() {
        // Six entries, where the fourth reuses the second's web address under a different name.
        List<AssetsHomeBean> dappList = new ArrayList<>();
        // Icons are carried as String.valueOf of an R.drawable id, not as an image address.
        dappList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon1), "OpenSea", "https://opensea.io/zh-CN?utm_source="));
        dappList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon2), "Bored Ape Yacht Club", "https://boredapeyachtclub.com/#/"));
        dappList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon3), "APENFT", "http://apenft.org/?utm_source"));
        dappList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon4), "Bored Ape Kennel Clu", "https://boredapeyachtclub.com/#/"));
        dappList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_pancake), "pancaken Bunnies", "https://pancakeswap.finance/"));
        dappList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon6), "Otherside for Others", "https://otherside.xyz/"));
        return dappList;
    }


    public static List<String> createBannerUrls() {
        List<String> bannerList = new ArrayList<>();
        // The inclusive bound gives six copies of one image address.
        for (int i = 0; i <= 5; i++) {
            bannerList.add("https://wx2.sinaimg.cn/large/002wVUFrly1h37hq9650oj60rs0fmdim02.jpg");
        }
        return bannerList;
    }

    public static List<AssetsHomeBean> createSwapList() {

        List<AssetsHomeBean> swapList = new ArrayList<>();
        swapList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_uniswap), "Uniswap", "https://tp-lab.tokenpocket.pro/uniswap/index.html?utm_source#/swap"));
        swapList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon12), "Curve","https://curve.fi/"));
        swapList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_sushi), "SushiSwap", "https://cn.sushi.com/"));
        swapList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon14), "1inch", "https://app.1inch.io/"));
        swapList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_bis), "Biswap", "https://exchange.biswap.org/"));
        return swapList;
    }

    /**
     * Two PersonItemInfo entries that mirror each other. Each holds its own icon and symbol
     * followed by the counterpart's symbol and icon.
     */
    public static List<PersonItemInfo> createTokenPairs(){
        List<PersonItemInfo> tokenPairs = new ArrayList<>();
        tokenPairs.add(new PersonItemInfo(R.drawable.ic_lucky, "LUCKY", "USDT", R.drawable.ic_tether));
        tokenPairs.add(new PersonItemInfo(R.drawable.ic_tether, "USDT", "LUCKY", R.drawable.ic_lucky));
        return tokenPairs;
    }

    public static List<AssetsHomeBean>  createStakingList() {
        // Three entries; the third is identical to the third entry of createDappList.
        List<AssetsHomeBean> stakingList = new ArrayList<>();
        stakingList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_sun), "SunSwap", "https://sunswap.com/"));
        stakingList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_transit), "Transit Swap", "https://swap.transit.finance/"));
        stakingList.add(new AssetsHomeBean(String.valueOf(R.drawable.assets_icon3), "APENFT", "http://apenft.org/?utm_source"));
        return stakingList;
    }

    public static List<AssetsHomeBean> createPoolList() {
        // Three entries. The second matches an entry of createSwapList, and the third matches the
        // fifth entry of createDappList.
        List<AssetsHomeBean> poolList = new ArrayList<>();
        poolList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_pancake), "pancak eswap", "https://pancakeswap.finance/swap"));
        poolList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_bis), "Biswap", "https://exchange.biswap.org/"));
        poolList.add(new AssetsHomeBean(String.valueOf(R.drawable.ic_home_pancake), "pancaken Bunnies", "https://pancakeswap.finance/"));
        return poolList;
    }


}
