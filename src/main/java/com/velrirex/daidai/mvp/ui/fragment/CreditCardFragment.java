/*
 * Renders the credit card section of the home screen: a header whose texts and click target come
 * from a params dict, and a vertical list of card items shown through CardAdapter. The owner calls
 * setData, and the first lazy init hands the stored list and dict to onDataReceived. That method
 * sizes the top title spacer, fills the header and builds the list. Header taps and card taps both
 * end in DeviceUtils.handleEventAction with an event_action value; card taps also log an analytics
 * event. onCreateView must run before lazy init, because onDataReceived uses the views it finds.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.contract.Placeholder;
import com.velrirex.daidai.mvp.contract2.HomeDataReceiver;
import com.velrirex.daidai.mvp.ui.adapter.CardAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.DimensionUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

public class CreditCardFragment extends me.yokeyword.fragmentation.SupportFragment implements Placeholder, HomeDataReceiver {

    public List<PdHomeBean.DataBeanX.DataBean> extraCards;

    public TextView descText;
    public LinearLayout cardsLayout;
    public RecyclerView cardList;
    public LinearLayout card1Layout;
    public LinearLayout card2Layout;
    public RelativeLayout cardTitleLayout;
    public SimpleDraweeView card1Image;
    public SimpleDraweeView card2Image;
    public TextView card1Title;
    public TextView card1Desc;
    public TextView card2Title;
    public TextView card2Desc;
    public TextView sectionTitleText;
    public View splitLine;
    public View bannerTitle;
    public View placeholderView;
    /**
     * Set by setData together with paramsDict and read once on lazy init.
     */
    public List<PdHomeBean.DataBeanX.DataBean> cards;
    public PdHomeBean.DataBeanX.ParamsDictBean paramsDict;

    public static CreditCardFragment newInstance() {
        return new CreditCardFragment();
    }

    /**
     * Only stores the values. onLazyInitView(Bundle) hands both to onDataReceived, so call this before then.
     */
    public void setData(List<PdHomeBean.DataBeanX.DataBean> cards, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        this.cards = cards;
        this.paramsDict = paramsDict;
    }

    public void setExtraCards(List<PdHomeBean.DataBeanX.DataBean> extraCards) {
        this.extraCards = extraCards;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without a params dict nothing is drawn and the title-row listener is never attached,
        // since onDataReceived reads paramsDict.up unconditionally.
        if (paramsDict == null) return;
        onDataReceived(cards, paramsDict);

        // This listener reads the paramsDict field at click time, so a later setData changes where
        // a title-row tap leads. The listener set in onDataReceived instead keeps the dict it was
        // given.
        cardTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.handleEventAction(getActivity(), paramsDict.event_action, null);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.creditcard_fragment, null);

        descText = view.findViewById(R.id.tv_desc);
        sectionTitleText = view.findViewById(R.id.tv_section_title);
        splitLine = view.findViewById(R.id.tv_split);

        cardList = view.findViewById(R.id.rv_card);

        cardTitleLayout = view.findViewById(R.id.layout_card_title);
        card1Image = view.findViewById(R.id.iv_card1);
        card2Image = view.findViewById(R.id.iv_card2);
        card1Title = view.findViewById(R.id.tv_card1_title);
        card1Desc = view.findViewById(R.id.tv_card1_desc);
        card2Title = view.findViewById(R.id.tv_card2_title);
        card2Desc = view.findViewById(R.id.tv_card2_desc);

        cardsLayout = view.findViewById(R.id.ll_card);
        card1Layout = view.findViewById(R.id.ll_card1);
        card2Layout = view.findViewById(R.id.ll_card2);

        bannerTitle = view.findViewById(R.id.tv_banner);

        return view;
    }

    @Override
    public void onDataReceived(List<PdHomeBean.DataBeanX.DataBean> list, PdHomeBean.DataBeanX.ParamsDictBean paramsDict) {
        // The cast requires bannerTitle's parent to be a LinearLayout. paramsDict must not be null
        // here, because its up value, passed through DimensionUtils.dpToPx, becomes the title
        // view's height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
        layoutParams.height = DimensionUtils.dpToPx(getActivity(), paramsDict.up);
        bannerTitle.setLayoutParams(layoutParams);

        descText.setText(paramsDict.section_title);
        sectionTitleText.setText(paramsDict.desc);
        sectionTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.handleEventAction(getActivity(), paramsDict.event_action, null);
            }
        });

        // With a non-empty list the title row and the list both show. With a null or empty list
        // both are hidden, while the header texts set above stay in place.
        if (list != null && list.size() > 0) {

            cardTitleLayout.setVisibility(View.VISIBLE);
            cardList.setVisibility(View.VISIBLE);

            // A fresh layout manager and adapter are created each time this runs, replacing any
            // earlier ones.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            cardList.setLayoutManager(linearLayoutManager);

            CardAdapter cardAdapter = new CardAdapter(list, getActivity());
            cardAdapter.setOnItemClickListener(new CardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The event label is the position placed between "creditCard" and "1", e.g.
                    // position 2 gives creditCard21.
                    TCAgent.onEvent(getActivity(), "creditCard" + position + "1");

                    // position indexes the list passed to this call, the same list the adapter was
                    // built from.
                    DeviceUtils.handleEventAction(getActivity(), list.get(position).event_action, list.get(position));
                }
            });
            cardList.setAdapter(cardAdapter);

            cardList.setNestedScrollingEnabled(false);

        } else {
            cardTitleLayout.setVisibility(View.GONE);
            cardList.setVisibility(View.GONE);
        }

    }
}
