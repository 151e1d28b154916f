/*
 * Tests the native home that MainActivity builds from the stub server's home reply, and the event
 * router in DeviceUtils. openHome starts the activity and waits until the social section has its
 * adapter; the tests then find each section fragment by type in the home's child fragment manager
 * and compare what its views show, or what they start, with the items the section holds.
 * opensWebPage and opensActivity click a view and inspect the next started intent, the second
 * after a Parcel round trip. homeReply edits the server's stored reply through reflection, so it
 * has to run before openHome.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.EventActionBean;
import com.google.gson.JsonObject;
import com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean;
import com.velrirex.daidai.mvp.ui.activity.LoansActivity;
import com.velrirex.daidai.mvp.ui.activity.LoansCanChoiceActivity;
import com.velrirex.daidai.mvp.ui.activity.MainActivity;
import com.velrirex.daidai.mvp.ui.activity.ProductDetailActivity;
import com.velrirex.daidai.mvp.ui.activity.MainActivityTest;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;
import com.velrirex.daidai.stubserver.BackendServer;
import com.velrirex.daidai.util.DeviceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/** The home sections HomePresenter builds from the server's api/pds/home, and the router. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by openHome; recreate replaces the activity, so the test that recreates reassigns home
     * afterwards.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private NewHomeFragment home;

    /** MainActivity's native home as LaunchActivity starts it, once its last section is filled. */
    private void openHome() {
        // Set before the activity is built, so it is already in place when the first requests
        // arrive.
        backend.server.setAdEnabled(false);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("nativeconfig", new Config.NativeConfigBean())).setup();
        main = controller.get();
        home = main.findFragment(NewHomeFragment.class);
        // The social section's adapter is taken as the sign that the home is filled; section
        // returns null until the fragment is added, hence the first check.
        Backend.idleUntil(() -> section(SocialFragment.class) != null && section(SocialFragment.class).socialAdapter != null);
    }

    /** The server's home reply, to change before the home asks for it. */
    private JsonObject homeReply() throws Exception {
        // BackendServer keeps its replies in a private JsonObject field named data, read here by
        // reflection; the home object is returned itself, so edits to it change later replies.
        Field data = BackendServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JsonObject) data.get(backend.server)).getAsJsonObject("home");
    }

    /**
     * Returns null when no such fragment is present, which openHome's wait depends on.
     */
    private <T extends Fragment> T section(Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The rows show in view id what the server's items give, in order. */
    private static void showsItems(ViewGroup rows, int id, List<DataBean> items, Function<DataBean, String> value) {
        // With no items and no rows both lists would be empty and equal, so an empty list is
        // rejected first.
        assertFalse(items.isEmpty());
        List<String> shown = new ArrayList<>();
        // Reads the text of view id in each child row, in child order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        assertEquals(items.stream().map(value).collect(Collectors.toList()), shown);
    }

    /**
     * Clicks the view and checks that the next intent targets WebViewActivity with the action's
     * link, name, stat id and stat type in the four product extras.
     */
    private static void opensWebPage(View view, EventActionBean action) {
        view.performClick();
        Intent page = Backend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Arrays.asList(action.link, action.name, action.stat_id, action.stat_type), Arrays.asList(
                page.getStringExtra("producturl"), page.getStringExtra("productname"),
                page.getStringExtra("productid"), page.getStringExtra("productstattype")));
    }

    private static Intent opensActivity(View view, Class<?> activity, DataBean item) {
        view.performClick();
        // the extras reach the new activity through a Parcel, as on a device
        Parcel parcel = Parcel.obtain();
        Backend.nextStarted().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Serializable and Parcelable extras are unmarshalled with the app's class loader, which
        // the DataBean extra needs after the Parcel round trip.
        next.setExtrasClassLoader(DataBean.class.getClassLoader());
        assertEquals(activity.getName(), next.getComponent().getClassName());
        // jump_params has to equal the item's android params and jump_title its android name,
        // while product_bean carries the item, compared by name.
        assertEquals(item.event_action.android.params, next.getSerializableExtra("jump_params"));
        assertEquals(item.event_action.android.name, next.getStringExtra("jump_title"));
        assertEquals(item.name, ((DataBean) next.getParcelableExtra("product_bean")).name);
        return next;
    }

    @Test
    public void eachSectionShowsTheServersItems() {
        openHome();
        BannerFragment banner = section(BannerFragment.class);
        // one page dot per banner
        assertEquals(2, ((ViewGroup) banner.bannerView.getChildAt(1)).getChildCount());
        NewsFragment news = section(NewsFragment.class);
        showsItems(news.viewPager, R.id.vptxt, news.items, n -> n.detail);
        EntranceFragment entrance = section(EntranceFragment.class);
        showsItems(entrance.recyclerView, R.id.txt, entrance.entrances, e -> e.name);
        ZhimaFragment activity = section(ZhimaFragment.class);
        assertEquals(1, activity.activityLayout.getChildCount());

        MainLoanFragment loans = section(MainLoanFragment.class);
        assertEquals("Popular loans", loans.loanTitle.getText().toString());
        showsItems(loans.listView, R.id.productname, loans.loans, l -> l.name);
        // The amount is shown after Rp with dots as thousands separators.
        assertEquals("Rp 3.000.000", ((TextView) loans.listView.getChildAt(0).findViewById(R.id.txtamount)).getText().toString());
        CreditCardFragment cards = section(CreditCardFragment.class);
        assertEquals("Credit cards", cards.descText.getText().toString());
        showsItems(cards.cardList, R.id.tv_card_name, cards.cards, c -> c.name);
        // The second line of each card shows the desc of its second short_list entry.
        showsItems(cards.cardList, R.id.tv_card_desc2, cards.cards, c -> c.short_list.get(1).desc);
        CategoryDaiFragment categoryDai = section(CategoryDaiFragment.class);
        showsItems(categoryDai.recyclerView, R.id.tv_loan1_title, categoryDai.items, c -> c.name);
        CategoryCardFragment categoryCard = section(CategoryCardFragment.class);
        showsItems(categoryCard.recyclerView, R.id.tv_card1_title, categoryCard.categories, c -> c.name);

        SeekFragment seek = section(SeekFragment.class);
        // The maximum amount is shown with dots and an RP suffix, and the third period button as
        // days in Hari.
        assertEquals("20.000.000RP", seek.tv_end_money.getText().toString());
        assertEquals("30Hari", seek.btn3.getText().toString());

        SocialFragment social = section(SocialFragment.class);
        showsItems(social.socialList, R.id.tv_social_content, social.items, p -> p.name);
        // each post is labelled with its bbs_section
        assertEquals("Questions", ((TextView) social.socialList.getChildAt(1).findViewById(R.id.tv_social_type)).getText().toString());
        // the header switches to the community tab
        social.topLayout.performClick();
        // The tab switch is not immediate, so wait until the home is hidden, then the tab fragment
        // has to be showing.
        Backend.idleUntil(() -> home.isHidden());
        assertFalse(main.tabFragment.isHidden());
    }

    @Test
    public void linkItemsOpenTheWebPageWithTheProductsExtras() {
        openHome();
        BannerFragment banner = section(BannerFragment.class);
        // the page laid out first is the current one, the first banner
        opensWebPage(((ViewGroup) banner.bannerView.getChildAt(0)).getChildAt(0), banner.banners.get(0).event_action);
        NewsFragment news = section(NewsFragment.class);
        // News pages are views in pageViews, so index 1 is the second item.
        opensWebPage(news.pageViews.get(1), news.items.get(1).event_action);
        ZhimaFragment activity = section(ZhimaFragment.class);
        opensWebPage(activity.activityLayout.getChildAt(0), activity.activities.get(0).event_action);

        CreditCardFragment cards = section(CreditCardFragment.class);
        EventActionBean blueCard = cards.cards.get(0).event_action;
        // The card's link is the server's base URL plus p/201, and its stat id is 201.
        assertEquals(Arrays.asList(backend.server.baseUrl() + "p/201", "201"), Arrays.asList(blueCard.link, blueCard.stat_id));
        opensWebPage(cards.cardList.getChildAt(0), blueCard);

        SocialFragment social = section(SocialFragment.class);
        // List rows answer through performItemClick at position 1, and the started intent carries
        // that post's link.
        social.socialList.performItemClick(social.socialList.getChildAt(1), 1, 1);
        assertEquals(social.items.get(1).event_action.link, Backend.nextStarted().getStringExtra("producturl"));
    }

    @Test
    public void classNameItemsOpenTheirActivityWithItsParams() {
        openHome();
        EntranceFragment entrance = section(EntranceFragment.class);
        Intent next = opensActivity(entrance.recyclerView.getChildAt(1), LoansCanChoiceActivity.class, entrance.entrances.get(1));
        // The entrance's params map holds is_new set to 1.
        assertEquals("1", ((Map<?, ?>) next.getSerializableExtra("jump_params")).get("is_new"));

        MainLoanFragment loans = section(MainLoanFragment.class);
        next = opensActivity(loans.listView.getChildAt(0), ProductDetailActivity.class, loans.loans.get(0));
        // ProductDetailActivity receives the product id as its only param.
        assertEquals(Collections.singletonMap("id", "101"), next.getSerializableExtra("jump_params"));
        // "more" has no params: the activity starts without extras
        loans.loansMoreLayout.performClick();
        next = Backend.nextStarted();
        assertEquals(LoansActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getExtras());

        CategoryDaiFragment categoryDai = section(CategoryDaiFragment.class);
        opensActivity(categoryDai.recyclerView.getChildAt(2), LoansCanChoiceActivity.class, categoryDai.items.get(2));
        CategoryCardFragment categoryCard = section(CategoryCardFragment.class);
        opensActivity(categoryCard.recyclerView.getChildAt(0), LoansCanChoiceActivity.class, categoryCard.categories.get(0));
    }

    @Test
    public void seekSearchSendsTheChosenAmountAndPeriodAndShowsTheMatchingLoans() throws Exception {
        openHome();
        SeekFragment seek = section(SeekFragment.class);
        // Progress 300 shows 2.000.000 and btn3 picks 30 days; the search sends both as plain
        // digits, 2000000 and 30.
        seek.seekbar.setProgress(300);
        assertEquals("2.000.000", seek.tv_show_number.getText().toString());
        seek.btn3.performClick();
        seek.btn_search.performClick();
        Intent next = Backend.nextStarted();
        Map<?, ?> params = (Map<?, ?>) next.getSerializableExtra("jump_params");
        assertEquals(Arrays.asList("dai", "2000000", "30"),
                Arrays.asList(params.get("pd_type"), params.get("amount_bigThanMax"), params.get("period_bigThanMax")));

        // the list asks the server for the loans that lend that much for that long
        ListView list = Backend.launch(next).findViewById(R.id.listview);
        // The adapter is set once the loans request answers, so wait for at least one row.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((DataBean) list.getAdapter().getItem(i)).name);
        // Sorted, because only which loans match is checked, not their order.
        Collections.sort(names);
        assertEquals(Arrays.asList("BigFund", "FlexiLoan", "QuickCash", "SalaryPlus"), names);
    }

    @Test
    public void untypedEntryIsSkippedAndTheSliderPeriodStartsAtItsMinimum() throws Exception {
        // Appends an entry with no type to the UI array; both edits land in the stored reply
        // before openHome requests it.
        homeReply().getAsJsonArray("UI").add(new JsonObject());
        // Removes period_list from the first data item of UI entry 3, which leaves the slider's
        // period to its minimum.
        homeReply().getAsJsonArray("UI").get(3).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().remove("period_list");
        openHome();
        // The untyped entry adds no section, so ten are still shown.
        assertEquals(10, MainActivityTest.sectionsShown(home));
        SeekFragment seek = section(SeekFragment.class);
        // Without a period list the period starts at 7 days, and the search then sends
        // period_bigThanMax as 7.
        assertEquals("7 Hari", seek.tv_show_choose_date.getText().toString());
        seek.btn_search.performClick();
        assertEquals("7", ((Map<?, ?>) Backend.nextStarted().getSerializableExtra("jump_params")).get("period_bigThanMax"));
    }

    @Test
    public void recycledCardRowTakesTheNewItemsLinesAndKeepsItsLayoutSize() {
        openHome();
        CreditCardFragment cards = section(CreditCardFragment.class);
        // A holder created by hand, outside the list's own layout, still gets MATCH_PARENT width.
        RecyclerView.ViewHolder row = cards.cardList.getAdapter().createViewHolder(cards.cardList, 0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.itemView.getLayoutParams().width);
        // Gives the first card's first line the card's own action, so the bound row has a click
        // target.
        cards.cards.get(0).short_list.get(0).event_action = cards.cards.get(0).event_action;
        cards.cardList.getAdapter().bindViewHolder(row, 0);
        opensWebPage(row.itemView.findViewById(R.id.tv_card_desc1), cards.cards.get(0).event_action);
        // Rebinding the same holder to card 1 must replace the click set for card 0: clicking then
        // starts nothing.
        cards.cardList.getAdapter().bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.tv_card_desc1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recreatedHomeShowsItsSectionsAndTheOldTickerStops() throws Exception {
        openHome();
        NewsFragment news = section(NewsFragment.class);
        // recreate builds a new activity and home, while news still refers to the old
        // NewsFragment.
        controller.recreate();
        home = controller.get().findFragment(NewHomeFragment.class);
        Backend.idleUntil(() -> MainActivityTest.sectionsShown(home) == 10);
        // Waits 3.5 seconds of real time, then checks that the old news handler has no message
        // with what 1 queued.
        Thread.sleep(3500);
        assertFalse(news.handler.hasMessages(1));
    }

    @Test
    public void routerRewritesTheOldPackagePrefersTheClassAndToastsUnknownClasses() {
        // A plain activity serves as the context the router starts from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventActionBean action = new EventActionBean();
        action.link_detail = true;
        action.link = "http://127.0.0.1:8765/p/101";
        action.android = new EventActionBean.AndroidBean();
        action.android.class_name = "com.daidai.yn.mvp.ui.activity.LoansActivity";
        // A class name under an older package prefix is rewritten to the app's own package and
        // started, even though the action also has a link with link_detail set.
        DeviceUtils.handleEventAction(activity, action, null);
        assertEquals(LoansActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A bare class name cannot be loaded, so nothing starts and a toast shows the
        // ClassNotFoundException.
        action.android.class_name = "LoansActivity";
        DeviceUtils.handleEventAction(activity, action, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(ClassNotFoundException.class.getName()));
    }
}
