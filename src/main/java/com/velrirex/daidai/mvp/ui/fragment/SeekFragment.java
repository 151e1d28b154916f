/*
 * Builds the amount and period pickers from the first entry of the data list. The chosen pair goes
 * to an AmountLimitPresenter built from that entry's event_action. selectedAmount and
 * selectedValue are the shared state: the seekbar and radio-group listeners write them, and
 * onClick reads them when search is tapped. Both seekbars use 100 ticks per step and snap to the
 * nearest whole step when a drag ends. In the checked package build, the amount bar sets the host
 * pager's flag to false while a touch is down or moving, and to null when it ends.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.presenter.AmountLimitPresenter;
import com.velrirex.daidai.mvp.ui.activity.SlidingMainActivity;
import com.velrirex.daidai.util.DeviceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Search section: pick an amount on a stepped seekbar and a period with three radio buttons or a
 * second seekbar, then search. setData must run before onLazyInitView(), because bindData reads
 * dataList.get(0).
 */
public class SeekFragment extends me.yokeyword.fragmentation.SupportFragment implements View.OnClickListener {


    /**
     * Must be set before onLazyInitView for the pickers to be built; bindData reads only its first
     * element.
     */
    public List<PdHomeBean.DataBeanX.DataBean> dataList;
    public void setData(List<PdHomeBean.DataBeanX.DataBean> list)
    {
        dataList=list;
    }

    public static SeekFragment newInstance() {
        return new SeekFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // With a null root, the layout's root layout_ attributes have no parent to be resolved
        // against.
        View rootView = inflater.inflate(R.layout.frg_seek, null);
        // Binding has to come before initViews, which attaches listeners to the bound views.
        ButterKnife.bind(this, rootView);
        initViews();

        return rootView;
    }


    @BindView(R.id.rangeSeekbar2)
    SeekBar seekbar;
    @BindView(R.id.rangeSeekbar_date)
    SeekBar seekbar_date;

    @BindView(R.id.radiobtn1)
    RadioButton btn1;
    @BindView(R.id.radiobtn2)
    RadioButton btn2;
    @BindView(R.id.radiobtn3)
    RadioButton btn3;
    @BindView(R.id.date_start_value)
    TextView tv_start_date;
    @BindView(R.id.date_end_value)
    TextView tv_end_date;
    @BindView(R.id.money_start_value)
    TextView tv_start_money;
    @BindView(R.id.money_end_value)
    TextView tv_end_money;
    @BindView(R.id.tv_show_number)
    TextView tv_show_number;
    @BindView(R.id.choose_date_show)
    TextView tv_show_choose_date;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.day_group)
    RadioGroup ll_date_btn;
    @BindView(R.id.choose_date_bar)
    LinearLayout ll_date_bar;
    /**
     * Created in bindData and null until then, so onClick relies on bindData having run.
     */
    AmountLimitPresenter searchPresenter;

    public  void initViews()
    {
        if (DeviceUtils.getPackageName().equals("com.pcash.ind"))
        {
            seekbar.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            ((SlidingMainActivity) getActivity()).getPager().setFlag(false);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            ((SlidingMainActivity) getActivity()).getPager().setFlag(null);

                            break;
                    }
                    // Returning false leaves the event to the seekbar, so dragging still moves it.
                    return false;
                }
            });
        }
        ll_date_btn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button maps to the same index of the first entry's period_list, the
                // same order bindData used for the button labels.
                if (btn1.getId()==checkedId)
                {
                    selectedValue=  dataList.get(0).period_list.get(0);
                }
                else  if (btn2.getId()==checkedId)
                {
                    selectedValue=  dataList.get(0).period_list.get(1);
                }
                else if (btn3.getId()==checkedId)
                {
                    selectedValue=  dataList.get(0).period_list.get(2);
                }
            }
        });


        btn_search.setOnClickListener(this);

    }
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
       // Without data the pickers keep their layout defaults and searchPresenter stays null.
       if (dataList == null) return;
       bindData(dataList);
    }

    int mode=0;
    public void bindData(List<PdHomeBean.DataBeanX.DataBean> dataList)
    {
        searchPresenter = new AmountLimitPresenter(getActivity(), dataList.get(0).event_action);
        periodList=  dataList.get(0).period_list;

        // A non-empty period_list selects three-button mode; a null or empty one switches to the
        // period seekbar built from period_min, period_max and period_gap.
        if ( periodList!=null &&  periodList.size()>0)
        {
            showDateMode(true);
            // The first period is preselected in selectedValue, so a search without touching the
            // buttons sends it.
            selectedValue=  periodList.get(0);
            btn1.setText(periodList.get(0)+"Hari");
            btn2.setText(periodList.get(1)+"Hari");
            btn3.setText(periodList.get(2)+"Hari");
        }
        else {
            showDateMode(false);
            final int period_max = dataList.get(0).period_max;
            final int period_min = dataList.get(0).period_min;
            final int gap = dataList.get(0).period_gap;
            tv_start_date.setText(period_min + "Hari");
            tv_end_date.setText(period_max + "Hari");
            selectedValue = period_min;
            tv_show_choose_date.setText(period_min + " Hari");
            // Number of whole steps: min 7, max 30 and gap 7 give 23 / 7 = 3 steps and a bar of
            // 300 ticks.
            final int total = (period_max - period_min) / gap;

            seekbar_date.setMax(total * 100);//每一步占100个刻度
            seekbar_date.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // progress / 100 is integer division; with the example, progress 250 is step
                    // 2, giving 7 + 2 * 7 = 21.
                    int pos = (int) Math.floor((progress / 100));//当前刻度对应的步数
                    int realStep =0;
                    // The last step jumps to period_max even when the range is not a multiple of
                    // gap; with the example, step 3 gives 30 rather than 28.
                    if (pos == total) { //最后一步直接取最大值
                        realStep = period_max;
                    } else {
                        realStep = period_min + pos * gap;

                    }
                    selectedValue=realStep;
                    tv_show_choose_date.setText(realStep+" Hari");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Snaps to the nearest step: progress 250 becomes 2.5, rounds to 3, and the
                    // bar is set to 300, which runs onProgressChanged again with the snapped
                    // value.
                    float pos = seekBar.getProgress() / 100.0F;
                    int x = Math.round(pos);//取整
                    seekbar_date.setProgress(x * 100);
                }
            });

        }

        int amount_max = dataList.get(0).amount_max;
        int amount_min = dataList.get(0).amount_min;
        final int amount_gap = dataList.get(0).amount_gap;
        // Searching without touching the bar sends amount_min. In seekbar date mode, selectedValue
        // is period_min until the date bar moves.
        selectedAmount = "" + amount_min;
        // min 500000, max 2000000 and gap 500000 give 3 steps and a bar of 300 ticks.
        final int amount_total = (amount_max - amount_min) / amount_gap;

        seekbar.setMax(amount_total * 100);//每一步占100个刻度
        // Groups digits in threes with '.' as the separator, so 1500000 is shown as 1.500.000.
        DecimalFormat dfs = new DecimalFormat();
        dfs.setGroupingSize(3);
        DecimalFormatSymbols sfs = DecimalFormatSymbols.getInstance();
        sfs.setGroupingSeparator('.');
        dfs.setDecimalFormatSymbols(sfs);
        tv_start_money.setText(dfs.format(amount_min) + "RP");
        tv_end_money.setText(dfs.format(amount_max) + "RP");
        tv_show_number.setText("" + dfs.format(amount_min));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int pos = (int) Math.floor((progress / 100));//当前刻度对应的步数
                String str_money = "0";
                int realStep =0;
                // Same stepping as the period bar: the last step is amount_max and the others are
                // amount_min plus whole gaps; with the example, progress 150 is step 1, giving
                // 1000000.
                if (pos == amount_total) { //最后一步直接取最大值
                    realStep = amount_max;
                } else {
                    realStep = amount_min + pos * amount_gap;

                }
                str_money =  "" + dfs.format(realStep);
                // Stored as plain digits, while the label shows the grouped form.
                selectedAmount="" + realStep;
                tv_show_number.setText(str_money);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Rounds to the nearest step and resets progress to that step's tick, so the bar
                // rests on a step.
                float pos = seekBar.getProgress() / 100.0F;
                int x = Math.round(pos);//取整
                seekbar.setProgress(x * 100);
            }
        });


    }
    List<Integer> periodList=new ArrayList<Integer>();
    /**
     * Until bindData runs, these defaults hold: an empty amount and period 1.
     */
    String selectedAmount = "";
    int selectedValue=1;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:

                // Sends the current amount string and period; searchPresenter must already have
                // been created by bindData.
                searchPresenter.onItemSelected(selectedAmount,selectedValue);
                break;


        }
    }



    /**
     * true shows the radio group and hides the period bar, and false does the reverse, so exactly
     * one period picker is visible.
     */
    public void showDateMode(boolean isFirstMode)
    {
        if (isFirstMode)
        {
            ll_date_btn.setVisibility(View.VISIBLE);
            ll_date_bar.setVisibility(View.GONE);
        }
        else {
            ll_date_btn.setVisibility(View.GONE);
            ll_date_bar.setVisibility(View.VISIBLE);
        }
    }
    public void  setMode(int m)
    {
        mode=m;
    }
}
