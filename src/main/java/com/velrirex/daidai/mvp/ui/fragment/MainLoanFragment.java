/*
 * Shows a loan section of the home screen. A host passes the loan list and a params dictionary to
 * setLoanData, and when the fragment is first shown onLazyInitView hands them to onDataShown.
 * onDataShown sets the spacer's height, fills the section texts, wires the "more" row to an event
 * action and fills the list through LoanListAdapter. Before binding, it moves loans whose ids
 * appear in the cached download history to the end of the list. onDataShown uses the views looked
 * up in onCreateView, so it needs that to have run first.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.mvp.contract.BlankContract;
import com.velrirex.daidai.mvp.contract2.HomeDataDisplay;
import com.velrirex.daidai.mvp.ui.activity.adapter.LoanListAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.velrirex.daidai.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MainLoanFragment extends me.yokeyword.fragmentation.SupportFragment implements BlankContract, HomeDataDisplay{


    public MyListView listView;
    public SimpleDraweeView loanImage1;
    public TextView loanTitle1;
    public TextView loanDesc1;
    public SimpleDraweeView loanImage2;
    public TextView loanTitle2;
    public TextView loanDesc2;
    public SimpleDraweeView loanImage3;
    public TextView loanTitle3;
    public TextView loanDesc3;
    public SimpleDraweeView loanImage4;
    public TextView loanTitle4;
    public TextView loanDesc4;
    public LinearLayout loanLayout1;
    public LinearLayout loanLayout2;
    public LinearLayout loanLayout3;
    public LinearLayout loanLayout4;
    public LinearLayout loanLayout;
    public View banner;
    public TextView loanText;
    public TextView loanTitle;
    public RelativeLayout loansMoreLayout;

    public LoanListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Loan items to show; setLoanData keeps the caller's reference and onDataShown reorders it in
     * place, so the caller's list changes too.
     */
    public List<PdHomeBean.DataBeanX.DataBean> loans;
    public List<PdHomeBean.DataBeanX.DataBean> extraLoans;
    /**
     * Section settings from the home payload; stays null until setLoanData runs, and
     * onLazyInitView binds nothing while it is null.
     */
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;

    /**
     * Only stores the references; binding happens in onLazyInitView, so data set after that point
     * is shown only if onDataShown is called again.
     */
    public void setLoanData(List<PdHomeBean.DataBeanX.DataBean> loans, PdHomeBean.DataBeanX.ParamsDictBean paramsDict){
        this.loans=loans;
        this.paramsDict=paramsDict;
    }

    public void setExtraLoans(List<PdHomeBean.DataBeanX.DataBean> extraLoans){
        this.extraLoans = extraLoans;
    }

    public static MainLoanFragment newInstance() {
        return new MainLoanFragment();
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without params there is nothing to size or label, so the fragment stays empty and the
        // scroll listener below is not attached either.
        if (paramsDict == null) return;
        onDataShown(loans,paramsDict);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                if (listView != null && listView.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so layout attributes on the layout's root are not applied
        // against a container.
        View view = inflater.inflate(R.layout.mainloan_fragment, null);

        loansMoreLayout=view.findViewById(R.id.layout_loans_more);
        listView=view.findViewById(R.id.list_view);
        loanText=view.findViewById(R.id.tv_loan);
        loanTitle=view.findViewById(R.id.loan_title);
        loanImage1=view.findViewById(R.id.iv_loan1);
        loanImage2=view.findViewById(R.id.iv_loan2);
        loanImage3=view.findViewById(R.id.iv_loan3);
        loanImage4=view.findViewById(R.id.iv_loan4);
        loanTitle1=view.findViewById(R.id.tv_loan1_title);
        loanDesc1=view.findViewById(R.id.tv_loan1_desc);
        loanTitle2=view.findViewById(R.id.tv_loan2_title);
        loanDesc2=view.findViewById(R.id.tv_loan2_desc);
        loanTitle3=view.findViewById(R.id.tv_loan3_title);
        loanDesc3=view.findViewById(R.id.tv_loan3_desc);
        loanTitle4=view.findViewById(R.id.tv_loan4_title);
        loanDesc4=view.findViewById(R.id.tv_loan4_desc);
        loanLayout1=view.findViewById(R.id.ll_loan1);
        loanLayout2=view.findViewById(R.id.ll_loan2);
        loanLayout3=view.findViewById(R.id.ll_loan3);
        loanLayout4=view.findViewById(R.id.ll_loan4);
        loanLayout=view.findViewById(R.id.ll_loan);
        banner=view.findViewById(R.id.tv_banner);
        return view;
    }

    @Override
    public void onDataShown(List<PdHomeBean.DataBeanX.DataBean> loans, final PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {

        // The cast requires the spacer to sit inside a LinearLayout; its height comes from
        // paramsDict.up passed through DimensionUtils.dpToPx.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
        banner.setLayoutParams(params);

        loanText.setText(paramsDict.desc);
        loanTitle.setText(paramsDict.section_title);
        loansMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // paramsDict is final so this listener can read it; the action is dispatched with
                // no item attached.
                DeviceUtils.handleEventAction(getActivity(), paramsDict.event_action, null);
            }
        });
        // move previously downloaded loans to the end of the list
        List<PdHomeBean.DataBeanX.DataBean> downloadLoans = new ArrayList<PdHomeBean.DataBeanX.DataBean>();
        // The history is read as a list of loan ids; if it is null or empty, the loop is skipped
        // and the order stays as received.
        List<String> downloads = (List<String>)CacheStore.get(getActivity()).getAsObject("download_history");
        if(downloads!=null&&downloads.size()>0)
            for(int i=0;i<downloads.size();i++) {
                if(loans!=null&&loans.size()>0)
                    for(int j=0;j<loans.size();j++) {
                        // For each history id in order, the first loan with that id is moved into
                        // downloadLoans; the break ends the scan after the removal, so j never
                        // indexes the shrunken list. Example: loans [A,B,C] and history [C,A]
                        // leave loans [B] and downloadLoans [C,A].
                        if(loans.get(j).id.equals(downloads.get(i))) {
                            downloadLoans.add(loans.get(j));
                            loans.remove(j);
                            break;
                        }
                    }
            }
        // Appends the moved loans in history order, so the example ends as [B,C,A]; if loans was
        // null, nothing was moved and this loop does nothing.
        for(int i=0;i<downloadLoans.size();i++) {
            loans.add(downloadLoans.get(i));
        }

        adapter = new LoanListAdapter(getActivity(), loans);
        listView.setAdapter(adapter);
        // Runs after setAdapter so that MyListView measures the list's height from the new rows.
        listView.setListViewHeightBasedOnChildren(listView);
    }


}
