/*
 * Loads the home layout and the ad for a view through two independent requests. onRefresh sends
 * the app version and gets back an ordered UI list plus extra section data. It builds one fragment
 * per recognised entry, fills it from that entry's data and params, and hands the whole list to
 * the view at once. The view's refresh state is ended by finishView on both success and error,
 * before anything else runs. loadAd only forwards the ad bean to the view or toasts the error.
 */
package com.velrirex.daidai.mvp.presenter;

import android.text.TextUtils;

import com.velrirex.daidai.bean.AdBean;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.AdResponseCallback;
import com.velrirex.daidai.http.callback.HomeResponseCallback;
import com.velrirex.daidai.mvp.contract.PagingCallback;
import com.velrirex.daidai.mvp.contract2.AdView;
import com.velrirex.daidai.mvp.ui.fragment.BannerFragment;
import com.velrirex.daidai.mvp.ui.fragment.CategoryCardFragment;
import com.velrirex.daidai.mvp.ui.fragment.CategoryDaiFragment;
import com.velrirex.daidai.mvp.ui.fragment.CreditCardFragment;
import com.velrirex.daidai.mvp.ui.fragment.EntranceFragment;
import com.velrirex.daidai.mvp.ui.fragment.MainLoanFragment;
import com.velrirex.daidai.mvp.ui.fragment.NewsFragment;
import com.velrirex.daidai.mvp.ui.fragment.SeekFragment;
import com.velrirex.daidai.mvp.ui.fragment.SocialFragment;
import com.velrirex.daidai.mvp.ui.fragment.ZhimaFragment;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import okhttp3.Call;

/**
 * Builds the home screen from a server-driven list of sections, one fragment per recognised
 * section type. loadAd fetches the ad.
 */
public class HomePresenter implements PagingCallback {

    /**
     * Target of every callback in this presenter; it supplies finishView, showFragments and
     * showAd.
     */
    private AdView view;
    /**
     * Replaced by a new list on each successful refresh and then passed whole to the view, so
     * entries from an earlier refresh are never mixed in.
     */
    private List<SupportFragment> fragments;
    /**
     * These three hold the position in the server's UI list, not in fragments, of the last
     * matching entry. Skipped entries add no fragment, so the two can differ. For example, a UI
     * list of banner_1, an empty type, then dai gives daiIndex 2, while the loan fragment sits at
     * fragments index 1.
     */
    private int daiIndex;
    private int creditCardIndex;
    private int activityIndex;

    public HomePresenter(AdView view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // Only the app version is sent, which lets the server return a layout suited to this
        // build.
        HashMap<String, String> params = new HashMap<>();
        params.put("version", DeviceUtils.getVersionName());
        HttpClient.post()
                .url(ApiUrls.fullUrl("api/pds/home"))
                .params(params)
                .build()
                .enqueue(new HomeResponseCallback() {
                    @Override
                    public void onError(Call call, String msg, int code) {
                        view.finishView();

                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(PdHomeBean response, int code) {
                        // Ending the view's refresh state comes before parsing, so it ends even if
                        // building the fragments throws.
                        view.finishView();
                        fragments = new ArrayList<SupportFragment>();
                        // Fragments keep the order of the server's UI list. An empty type_name, or
                        // one matching none of the branches below, adds nothing.
                        for (int i = 0; i < response.UI.size(); i++) {
                            if (TextUtils.isEmpty(response.UI.get(i).type_name)) continue;
                            if (response.UI.get(i).type_name.equals("banner_1")) {
                                BannerFragment bannerFragment = BannerFragment.newInstance();
                                bannerFragment.setData(response.UI.get(i).data, response.UI.get(i).params_dict);
                                fragments.add(bannerFragment);
                            }
                            if (response.UI.get(i).type_name.equals("news")) {
                                NewsFragment newsFragment = NewsFragment.newInstance();
                                newsFragment.setData(response.UI.get(i).data, response.UI.get(i).params_dict);
                                fragments.add(newsFragment);
                            }
                            if (response.UI.get(i).type_name.equals("entrance")) {
                                EntranceFragment entranceFragment = EntranceFragment.newInstance();
                                entranceFragment.setData(response.UI.get(i).data, response.UI.get(i).params_dict);
                                fragments.add(entranceFragment);
                            }
                            // For "activity", the fragment used is a ZhimaFragment.
                            if (response.UI.get(i).type_name.equals("activity")) {
                                activityIndex = i;

                                ZhimaFragment activityFragment = ZhimaFragment.newInstance();
                                activityFragment.setData(response.UI.get(i).data, response.UI.get(i).params_dict);
                                fragments.add(activityFragment);
                            }
                            if (response.UI.get(i).type_name.equals("creditCard")) {
                                creditCardIndex = i;

                                CreditCardFragment creditCardFragment = CreditCardFragment.newInstance();
                                creditCardFragment.setData(response.UI.get(i).data, response.UI.get(i).params_dict);

                                fragments.add(creditCardFragment);
                            }

                            // The loan section uses setLoanData rather than setData. It is one of
                            // the three types whose position is recorded.
                            if (response.UI.get(i).type_name.equals("dai")) {
                                daiIndex = i;

                                MainLoanFragment daiFragment = MainLoanFragment.newInstance();
                                daiFragment.setLoanData(response.UI.get(i).data, response.UI.get(i).params_dict);
                                fragments.add(daiFragment);
                            }

                            if (response.UI.get(i).type_name.equals("shequ")) {

                                SocialFragment socialFragment = SocialFragment.newInstance();
                                // The community section also gets the response-level bbs_section,
                                // not just its own entry's data.
                                socialFragment.setData(response.UI.get(i).data, response.UI.get(i).params_dict, response.bbs_section);
                                fragments.add(socialFragment);
                            }

                            // The two category types take only the entry's data. Their params_dict
                            // is not passed on.
                            if (response.UI.get(i).type_name.equals("category_dai")) {

                                CategoryDaiFragment categoryDaiFragment = CategoryDaiFragment.newInstance();
                                categoryDaiFragment.setItems(response.UI.get(i).data);
                                fragments.add(categoryDaiFragment);
                            }

                            if (response.UI.get(i).type_name.equals("category_creditCard")) {

                                CategoryCardFragment categoryCardFragment = CategoryCardFragment.newInstance();
                                categoryCardFragment.setCategories(response.UI.get(i).data);
                                fragments.add(categoryCardFragment);
                            }


                            // amount_time builds a SeekFragment from the data alone.
                            if (response.UI.get(i).type_name.equals("amount_time")){
                                SeekFragment fragment = SeekFragment.newInstance();
                                fragment.setData(response.UI.get(i).data);
                                fragments.add(fragment);

                            }
                        }

                        // Called even when no entry matched, in which case the view gets an empty
                        // list.
                        view.showFragments(fragments);
                    }
                });
    }

    @Override
    public void loadAd() {
        // The ad request carries an empty params map.
        HashMap<String, String> params = new HashMap<>();
        HttpClient.post()
                .url(ApiUrls.fullUrl("api/pds/ad"))
                .params(params)
                .build()
                .enqueue(new AdResponseCallback() {
                    @Override
                    public void onError(Call call, String msg, int code) {

                        // Unlike onRefresh, the error path does not call finishView; it only shows
                        // the message.
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(AdBean response, int code) {
                        view.showAd(response);
                    }
                });
    }
}
