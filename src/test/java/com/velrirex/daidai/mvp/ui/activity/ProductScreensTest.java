/*
 * Robolectric tests for the product list, detail, history and batch-download screens, and for the
 * adapters and parcels behind them. Most tests first store the server's init Config under "area"
 * in SharedPrefs, then open a screen through DeviceUtils.handleEventAction, as a server item
 * would. They drive the filter popups with choose and pick, and read results with names, which
 * waits for the adapter to hold an exact count. Requests go through the app's own HttpClient, so
 * the login cookie and the reported events reach the same server. Other tests stop the server or
 * put a raw HttpServer that answers "{}" on its port, to check failed loads and answers without
 * products. The last two tests check recycled rows and Parcel round trips without any server.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.EventActionBean;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.bean.ProductsBean;
import com.velrirex.daidai.bean.RecommentBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.builder.RequestBuilder;
import com.velrirex.daidai.http.callback.ConfigCallback;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.mvp.ui.activity.adapter.ChoiceAdapter;
import com.velrirex.daidai.mvp.ui.activity.adapter.LoanAdapter;
import com.velrirex.daidai.mvp.ui.activity.adapter.LoanListAdapter;
import com.velrirex.daidai.mvp.ui.activity.adapter.ProductListAdapter;
import com.velrirex.daidai.stubserver.BackendServer;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.SharedPrefs;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The application used for prefs, cache, permissions, popups and notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void filterChoiceShowsTheServersFilteredLoans() throws Exception {
        // The loans screen builds its filter groups from the Config saved under area.
        saveArea();
        // An empty params object opens the unfiltered list.
        LoansActivity loans = (LoansActivity) route(LoansActivity.class, "{}", "All loans");
        assertEquals(Arrays.asList("QuickCash", "FlexiLoan", "SalaryPlus", "EasyLend", "BigFund", "StudentMini"),
                names(loans.listView, 6));
        // choose opens filter group 0 (Amount) and picks its option 2; the reload shows only the
        // three matching loans.
        choose(loans, 0, 2); // Amount: 10,000,000 or more
        assertEquals(Arrays.asList("FlexiLoan", "SalaryPlus", "BigFund"), names(loans.listView, 3));
        // The chosen option's title replaces the group's header in the choice bar.
        assertEquals("10,000,000 or more", ((TextView) loans.rv_choice.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void choicesMergeDownloadedGoLastInHistoryOrderAndRankSortsLocally() throws Exception {
        saveArea();
        // With ids 106 and 101 in the download history, the expected list ends with FlexiLoan then
        // QuickCash, behind every product not in the history.
        CacheStore.getInstance(app).putList("download_history", Arrays.asList("106", "101"));
        LoansActivity loans = (LoansActivity) route(LoansActivity.class, "{}", "All loans");
        assertEquals(Arrays.asList("SalaryPlus", "EasyLend", "BigFund", "StudentMini", "FlexiLoan", "QuickCash"),
                names(loans.listView, 6));
        choose(loans, 1, 1); // Type: New
        choose(loans, 0, 1); // Amount: up to 1,000,000
        assertEquals(Arrays.asList("SalaryPlus"), names(loans.listView, 1));
        // Choosing All in the Type group drops only that group's parameters. The Amount limit
        // stays, so five loans remain and BigFund is still out.
        choose(loans, 1, 0); // Type: All drops the group's parameters
        assertEquals(Arrays.asList("SalaryPlus", "EasyLend", "StudentMini", "FlexiLoan", "QuickCash"), names(loans.listView, 5));
        // Group 3 sorts the list already loaded by amount, ascending, with no new request.
        loans.rv_choice.getChildAt(3).performClick(); // Sort (rank): Amount, ascending, on the loaded list
        pick(shadowOf(app).getLatestPopupWindow().getContentView(), 0);
        assertEquals(Arrays.asList("StudentMini", "EasyLend", "QuickCash", "SalaryPlus", "FlexiLoan"), names(loans.listView, 5));
    }

    @Test
    public void detailReportsLookAndApplyOpensTheProductPage() throws Exception {
        login();
        LoansActivity loans = (LoansActivity) route(LoansActivity.class, "{}", "All loans");
        names(loans.listView, 6);
        loans.listView.getChildAt(0).findViewById(R.id.layout_product_item).performClick();
        // Passing the intent through a Parcel gives the detail screen its extras as they arrive on
        // a device.
        Intent started = parcelled(Backend.nextStarted());
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        ProductDetailActivity detail = (ProductDetailActivity) Backend.launch(started);
        assertEquals("QuickCash", detail.title.getText().toString());
        assertEquals("0.5 - 3.0", detail.txt_amount.getText().toString());
        assertEquals("7-30" + app.getString(R.string.day), detail.txt_period.getText().toString());
        // Polls the event API until its product list for handle look includes QuickCash, which
        // shows that opening the detail screen reported it.
        Backend.idleUntil(() -> names(request(HttpClient.post().url(ApiUrls.build("api/users/event"))
                .addParam("stat_type", "product").addParam("handle", "look"))).contains("QuickCash"));

        detail.findViewById(R.id.btn).performClick();
        Intent web = Backend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The apply button passes the product's URL, id and stat type on to the web page screen.
        assertEquals(backend.server.baseUrl() + "p/101", web.getStringExtra(DeviceUtils.KEY_PRODUCT_URL));
        assertEquals("101", web.getStringExtra(DeviceUtils.KEY_PRODUCT_ID));
        assertEquals("product", web.getStringExtra(DeviceUtils.KEY_PRODUCT_STAT_TYPE));
    }

    @Test
    public void historyListsTheProductsTheUserAppliedFor() throws Exception {
        login();
        // what WebViewActivity reports when a product page opens
        for (String id : new String[]{"103", "101"}) {
            // The login cookie in the app's client ties these reports to the user. The reports go
            // out for 103 then 101, and the history lists QuickCash then EasyLend.
            request(HttpClient.get().url(ApiUrls.getUrl("data/event"))
                    .param("stat_type", "product").param("handle", "apply").param("productID", id));
        }
        HistoryActivity history = (HistoryActivity) route(HistoryActivity.class, "{}", "My applications");
        assertEquals(app.getString(R.string.applicate_record), history.title.getText().toString());
        assertEquals(Arrays.asList("QuickCash", "EasyLend"), names(history.listRecord, 2));
        // The back image in the header finishes the screen.
        history.findViewById(R.id.headtitleplus_backimage).performClick();
        assertTrue(history.isFinishing());

        // a failed load is told, not left as an empty list
        backend.server.stop();
        // Clears earlier toasts, so the wait below ends only on a toast from the failed load.
        ShadowToast.reset();
        route(HistoryActivity.class, "{}", "My applications");
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void batchDownloadAsksForStorageAndDownloadsTheDownloadedProducts() throws Exception {
        saveArea();
        CacheStore.getInstance(app).putList("download_history", Arrays.asList("103", "101"));
        LoansCanChoiceActivity list = (LoansCanChoiceActivity) route(LoansCanChoiceActivity.class,
                "{\"pd_type\":\"dai\"}", "Matching loans");
        // The title comes from the name in the router's android block.
        assertEquals("Matching loans", list.title.getText().toString());
        assertEquals(Arrays.asList("FlexiLoan", "SalaryPlus", "BigFund", "StudentMini", "QuickCash", "EasyLend"),
                names(list.listView, 6));
        // The batch-download button is visible because the history holds downloaded products.
        assertEquals(View.VISIBLE, list.xxxdownload.getVisibility());

        list.xxxdownload.performClick();
        // The click asks for write storage only. The grant is set in the shadow, then the result
        // is delivered by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        List<String> done = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The wait re-runs this block, so the list is cleared on each pass. Only notifications
        // with the download-done icon count, and the wait ends at two.
        Backend.idleUntil(() -> {
            done.clear();
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (n.icon == android.R.drawable.stat_sys_download_done) {
                    done.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
                }
            }
            return done.size() == 2;
        });
        assertEquals(Arrays.asList("QuickCash", "EasyLend"), done);
    }

    @Test
    public void aChoiceWithoutParametersActsAsTheGroupsDefault() throws Exception {
        saveArea();
        SharedPrefs prefs = SharedPrefs.getInstance(app);
        // Reads the saved area, sets the param of the Type group's first option (All) to null, and
        // writes it back before the screen opens.
        Config area = new Gson().fromJson(prefs.getString("area", ""), Config.class);
        area.conf.product_segment.product.get(1).data.choice.get(0).param = null; // Type: All
        prefs.putString("area", new Gson().toJson(area));
        LoansActivity loans = (LoansActivity) route(LoansActivity.class, "{}", "All loans");
        List<String> all = names(loans.listView, 6);
        choose(loans, 1, 1); // Type: New
        choose(loans, 1, 0); // Type: All
        // Picking All after New gives back the same list as the first load, so an option without
        // parameters clears the group.
        assertEquals(all, names(loans.listView, 6));
    }

    @Test
    public void listsBearAFailedLoadAndAnAnswerWithoutProducts() throws Exception {
        saveArea();
        CacheStore.getInstance(app).putList("download_history", Arrays.asList("101"));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the server down before either screen opens, both of their loads fail.
        backend.server.stop();
        LoansActivity loans = (LoansActivity) route(LoansActivity.class, "{}", "All loans");
        LoansCanChoiceActivity list = (LoansCanChoiceActivity) route(LoansCanChoiceActivity.class, "{\"pd_type\":\"dai\"}", "Matching loans");
        // Waits until the loans screen has stopped refreshing and shows its four filter groups,
        // and the list's wait dialog is closed.
        Backend.idleUntil(() -> !loans.srl.isRefreshing() && loans.rv_choice.getChildCount() == 4 && !list.progressDialog.isShowing());
        loans.rv_choice.getChildAt(3).performClick(); // Sort: Amount
        pick(shadowOf(app).getLatestPopupWindow().getContentView(), 0);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // what ends the app on a device
        list.xxxdownload.performClick(); // nothing to download yet
        Backend.idleUntil(() -> true);
        RxJavaPlugins.reset();
        assertEquals(Arrays.asList(), crashes);
        // After the failed load the loans list still has no adapter; the sort above ran against
        // that.
        assertNull(loans.listView.getAdapter());

        // Binds a raw HTTP server to the port BackendServer uses by default, now free, so every
        // request the app sends gets a valid but empty JSON object. The length 2 matches the two
        // bytes of "{}".
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", BackendServer.DEFAULT_PORT), 0);
        empty.createContext("/", x -> {
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("{}".getBytes());
            x.close();
        });
        empty.start();
        try { // an answer without a product list
            loans.onRefresh();
            list.onRefresh();
            // A category with an empty condition_dict opens the typed list screen, which also
            // loads from this server.
            ListView typed = Backend.launch(new Intent(app, ProductsTypeListActivity.class).putExtra("product_categorybean",
                    new Gson().fromJson("{\"name\":\"Gold\",\"condition_dict\":{}}", ProductsBean.CategoryBean.class))).findViewById(R.id.productlist);
            Backend.idleUntil(() -> typed.getAdapter() != null && list.listView.getAdapter() != null && !loans.srl.isRefreshing());
            // All three screens end with an adapter holding zero items, rather than no adapter.
            assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(typed.getAdapter().getCount(),
                    list.listView.getAdapter().getCount(), loans.listView.getAdapter().getCount()));
            loans.rv_choice.getChildAt(3).performClick();
            pick(shadowOf(app).getLatestPopupWindow().getContentView(), 0);
        } finally {
            // stop(0) frees the port at once.
            empty.stop(0);
        }
    }

    @Test
    public void recycledRowsShowTheirOwnItem() {
        // Item 0 has a left icon and a loan time; item 1 is a card with neither.
        List<PdHomeBean.DataBeanX.DataBean> items = new Gson().fromJson("[{\"logo\":\"x\",\"icon_left\":\"http://127.0.0.1/a.png\","
                + "\"stat_type\":\"dai\",\"loan_time\":\"1 day\"},{\"logo\":\"x\",\"stat_type\":\"card\",\"desc\":\"Gold\"}]",
                new TypeToken<List<PdHomeBean.DataBeanX.DataBean>>() {}.getType());
        ListView parent = new ListView(app);
        for (BaseAdapter adapter : new BaseAdapter[]{new ProductListAdapter(app, items), new LoanListAdapter(app, items)}) {
            // The row built for item 0 is passed back as convertView for item 1. Item 1 must clear
            // the period text and show the line, rather than keep item 0's values.
            View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
            assertEquals("", ((TextView) row.findViewById(R.id.txt_period)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.line).getVisibility());
        }
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        LoanAdapter loans = new LoanAdapter(app, items);
        LoanAdapter.LoanViewHolder holder = loans.onCreateViewHolder(rv, 0);
        // The same holder is bound to item 0 and then item 1; after that, its image controller
        // must no longer point at item 0's a.png.
        loans.onBindViewHolder(holder, 0);
        loans.onBindViewHolder(holder, 1);
        assertFalse(((SimpleDraweeView) holder.itemView.findViewById(R.id.iv_loan1)).getController().toString().contains("a.png"));

        // choice rows scrolled off and back: each shows its own default, or the value a click wrote
        List<RecommentBean.AccurateRecommendBean.ChoiceListBean> choices = new ArrayList<>();
        List<String> defaults = new ArrayList<>();
        // Forty choices named 0 to 39, each with its own default d0 to d39, are more than fit in
        // the 200-pixel-high list, so scrolling recycles rows.
        for (int i = 0; i < 40; i++) {
            choices.add(new Gson().fromJson("{\"name\":\"" + i + "\"}", RecommentBean.AccurateRecommendBean.ChoiceListBean.class));
            defaults.add("d" + i);
        }
        ChoiceAdapter choice = new ChoiceAdapter(app, choices, defaults);
        // The click listener writes "chosen" into the clicked row's right-hand text.
        choice.setOnItemClickListener((view, chosen, position) -> chosen.setText("chosen"));
        rv.setAdapter(choice);
        // With no window to lay it out, the list is measured and laid out by hand at 300 by 200
        // after each scroll.
        Runnable layout = () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 300, 200);
        };
        layout.run();
        rv.getChildAt(0).performClick();
        // Scrolls to the end and back. After each layout every visible row is checked: row 0 must
        // show "chosen", and every other row its own default, such as d7 for the row named 7.
        for (int to : new int[]{39, 0}) {
            rv.scrollToPosition(to);
            layout.run();
            for (int i = 0; i < rv.getChildCount(); i++) {
                String left = ((TextView) rv.getChildAt(i).findViewById(R.id.txtleft)).getText().toString();
                assertEquals(left.equals("0") ? "chosen" : "d" + left, ((TextView) rv.getChildAt(i).findViewById(R.id.txtright)).getText().toString());
            }
        }
    }

    @Test
    public void configAndProductsKeepTheirCreditCardDataThroughAParcel() {
        saveArea();
        Intent intent = parcelled(new Intent().putExtra("area", new Gson().fromJson(SharedPrefs.getInstance(app).getString("area", ""), Config.class))
                .putExtra("products", new Gson().fromJson("{\"credit_card\":[{\"name\":\"Gold\"}]}", ProductsBean.class)));
        // The extras class loader lets getParcelableExtra load the app's own Parcelable classes.
        intent.setExtrasClassLoader(Config.class.getClassLoader());
        Config area = intent.getParcelableExtra("area");
        // Option 1 of the credit-card segment's first group still has card_grade "gold" after the
        // Parcel round trip.
        assertEquals("gold", area.conf.creditCard_segment.creditCard.get(0).data.choice.get(1).param.get("card_grade"));
        assertEquals("Gold", ((ProductsBean) intent.getParcelableExtra("products")).credit_card.get(0).name);
    }

    // ---- helpers ----

    /** Saves the server's init answer under "area", as LaunchActivity does. */
    private void saveArea() {
        // A one-element array lets the callback hand its result out of the anonymous class.
        final Config[] conf = new Config[1];
        // Requests the init through the app's own client, with the version parameter, and waits
        // until the callback has run.
        HttpClient.getService().create(ApiUrls.buildUrl("api/conf/init")).addParam("version", DeviceUtils.getVersionName())
                .build().enqueue(new ConfigCallback() {
                    @Override
                    public void onSuccess(Config data, int code) {
                        conf[0] = data;
                    }
                });
        Backend.idleUntil(() -> conf[0] != null);
        // Stored as JSON text under area, the same key the choice test reads and edits.
        SharedPrefs.getInstance(app).putString("area", new Gson().toJson(conf[0]));
    }

    private void login() {
        backend.server.addUser("081234567890", "secret1", null);
        // Signs in through the app's client, so its cookie is kept for the requests that follow.
        request(HttpClient.post().url(ApiUrls.build("api/users/login"))
                .addParam("number", "081234567890").addParam("password", "secret1"));
    }

    /** Sends a request through the app's client (its cookies) and returns the body. */
    private static String request(RequestBuilder<?> builder) {
        final String[] body = new String[1];
        // Either callback fills the slot: the body on a response, or a text starting with "error:
        // " on failure.
        builder.build().execute(new ObjectResponseCallback() {
            @Override
            public void onResponse(Object response, int code) {
                body[0] = (String) response;
            }

            @Override
            public void onError(Call call, String msg, int code) {
                body[0] = "error: " + msg;
            }
        });
        Backend.idleUntil(() -> body[0] != null);
        // An error answer fails the test, with the body as the message.
        assertTrue(body[0], !body[0].startsWith("error: "));
        return body[0];
    }

    private static List<String> names(String productsJson) {
        List<String> names = new ArrayList<>();
        // The body is parsed as a DataBeanX, and its data list is walked for the product names.
        for (PdHomeBean.DataBeanX.DataBean p : new Gson().fromJson(productsJson, PdHomeBean.DataBeanX.class).data) {
            names.add(p.name);
        }
        return names;
    }

    /** Opens the screen through the router, as a server item with this android block does. */
    private Activity route(Class<?> screen, String params, String name) throws Exception {
        // Builds the server-item JSON with link_detail true and an android block holding the class
        // name, the params object and the title.
        EventActionBean action = new Gson().fromJson("{\"link_detail\":true,\"android\":{\"class_name\":\""
                + screen.getName() + "\",\"params\":" + params + ",\"name\":\"" + name + "\"}}", EventActionBean.class);
        // the router is called from a screen (home sections, lists)
        DeviceUtils.handleEventAction(Robolectric.buildActivity(Activity.class).setup().get(), action, null);
        // Takes the intent the router started, passes it through a Parcel and launches the screen
        // from it.
        return Backend.launch(parcelled(Backend.nextStarted()));
    }

    /** The intent as the receiving side gets it: extras through a Parcel. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position must go back to the start before the copy is read; recycle then hands
        // the Parcel back to the pool.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Waits for the list to hold count products and returns their names. */
    private static List<String> names(final ListView list, final int count) {
        // Waits for exactly count items. If the list settles on another count the wait goes on,
        // and the name check never runs on a partial load.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((PdHomeBean.DataBeanX.DataBean) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    /** Opens filter group g and picks its option o, then waits for the reload. */
    private static void choose(LoansActivity loans, int g, int o) {
        ListView list = loans.listView;
        // The reload is seen when the adapter has been replaced and the swipe refresh has stopped.
        final Object before = list.getAdapter();
        loans.rv_choice.getChildAt(g).performClick();
        pick(shadowOf(loans.getApplication()).getLatestPopupWindow().getContentView(), o);
        Backend.idleUntil(() -> list.getAdapter() != before && !loans.srl.isRefreshing());
    }

    private static void pick(View popup, int option) {
        RecyclerView rv = popup.findViewById(R.id.ry_money_range);
        // Option rows in the popup appear after layout, so the wait lasts until the row at the
        // wanted index exists.
        Backend.idleUntil(() -> rv.getChildCount() > option);
        rv.getChildAt(option).findViewById(R.id.tv_range_item_name).performClick();
    }
}
