/*
 * Returns fixed home-screen documents as JSON text from five static methods that share no state
 * and can be called in any order. Each document has the same three top-level keys. bbs_section
 * holds four forum sections numbered 1 to 4. UI is an ordered list of blocks, each with type_name,
 * data and params_dict. download holds one entry per platform. The variants differ in which UI
 * blocks appear, their order, some params_dict values and some links. Every method splices the
 * result of ApiUrls.buildUrl("api/bbs/shequ") into the shequ block, so the text is rebuilt on each
 * call rather than being a compile-time constant.
 */
package com.velrirex.daidai.config;

import com.velrirex.daidai.http.ApiUrls;

/**
 * Holds the home screen structure as one fixed JSON document, whose community links go to the
 * community page of the backend named by the api_base_url setting. There is no instance state and only
 * a static accessor, so every caller gets the same content, and changing the home layout here
 * means editing the string literal below.
 */
public class HomeConfig {

    /**
     * 首页结构数据源
     */
    public static String getHomeConfigJson() {
        // The text is built by joining literals with +. Because one operand is a method call, Java
        // evaluates the whole chain at run time on every call and produces a fresh String. UI
        // blocks come in the order banner_1, entrance, news, dai, category_dai, creditCard,
        // activity, shequ, so the block with the spliced community link is the last one before
        // download. Java escapes decide the JSON escapes: each \\\" in a literal becomes
        // backslash-quote in the output, which a JSON parser reads as a quote inside the detail
        // text. The full-width quotes need no escaping.
        String json = "{\n" +
                "    \"bbs_section\": [\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#FF4500\",\n" +
                "            \"section_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 1,\n" +
                "            \"name\": \"贷款攻略\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#3ED1DA\",\n" +
                "            \"section_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 2,\n" +
                "            \"name\": \"信用卡交流\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#31D5AD\",\n" +
                "            \"section_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 3,\n" +
                "            \"name\": \"信用资质\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#E1362A\",\n" +
                "            \"section_icon\": \"https://assets.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 4,\n" +
                "            \"name\": \"理财交流\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"UI\": [\n" +
                "        {\n" +
                "            \"type_name\": \"banner_1\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.loanapp.example/products/banner/credit_heika_7dGGfBu.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.loanapp.example/products/banner/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0,\n" +
                "                \"hw\": 0.3\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"entrance\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"贷款大全\",\n" +
                "                    \"icon_up\": \"https://assets.loanapp.example/products/entrance/cate_daefenqi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"DaiAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"DaiAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"申请信用卡\",\n" +
                "                    \"icon_up\": \"https://assets.loanapp.example/products/entrance/cate_xinyonka.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"CardActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"信用资质\",\n" +
                "                    \"icon_up\": \"https://assets.loanapp.example/products/entrance/credit_zizhi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"com.daidai.mvp.ui.activity.LevelActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"CreditLevelViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"CreditLevelName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"我的红包\",\n" +
                "                    \"icon_up\": \"https://assets.loanapp.example/products/entrance/redbag.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"link\": \"https://www.baidu.com\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"news\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"tag\": \"热门\",\n" +
                "                    \"detail\": \"李先生 131****006在\\\"51返呗\\\"成功借款3000元\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"51返呗\",\n" +
                "                        \"link\": \"https://app.51fanbei.com/app/user/channelRegister?channelCode=Sdkw2345&pointCode=S2345hqwy2\",\n" +
                "                        \"stat_id\": 13,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"tag\": \"推荐\",\n" +
                "                    \"detail\": \"王女士 在“上海银行”成功申请信用卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"上海银行\",\n" +
                "                        \"link\": \"https://mbank.bankofshanghai.com/pweixin/static/index.html?_TransactionId=CreditCardApply&_CardType=0300001408&YLLink=780006\",\n" +
                "                        \"stat_id\": 92,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"icon\": \"https://assets.loanapp.example/products/news/news_toutiao.jpeg\",\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": null,\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"loan_time\": \"2小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 36,\n" +
                "                    \"period_min\": 1,\n" +
                "                    \"period_increase\": 1,\n" +
                "                    \"interest_rate_max_month\": 0.0,\n" +
                "                    \"interest_rate_min_month\": 0.0,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 12,\n" +
                "                    \"avg_amount\": 1000,\n" +
                "                    \"amount_max\": 1000000,\n" +
                "                    \"amount_min\": 50000,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://tgweb.xxjr.com/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                    \"logo\": \"https://assets.loanapp.example/products/logos/pro_xiao_o4iOHXS.png\",\n" +
                "                    \"desc\": \"专业正规的大额贷款\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"小小金融\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"小小金融\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://tgweb.xxjr.com/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 102,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 102\n" +
                "                },\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"芝麻信用分550分以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": \"[6,9,12]\",\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": true,\n" +
                "                    \"loan_time\": \"1小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 12,\n" +
                "                    \"period_min\": 6,\n" +
                "                    \"period_increase\": 30,\n" +
                "                    \"interest_rate_max_month\": 0.81,\n" +
                "                    \"interest_rate_min_month\": 0.81,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 10,\n" +
                "                    \"avg_amount\": 3000,\n" +
                "                    \"amount_max\": 50000,\n" +
                "                    \"amount_min\": 500,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"http://pw.360fengdai.com/fengdai_pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://oixe9cg93.qnssl.com/koudaiqianbao.apk\",\n" +
                "                    \"logo\": \"https://assets.loanapp.example/products/logos/pd_koudai.png\",\n" +
                "                    \"desc\": \"最长36期免息，信用卡模式，额度高达5万\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"口袋钱包\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"口袋钱包\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"http://pw.360fengdai.com/fengdai_pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://oixe9cg93.qnssl.com/koudaiqianbao.apk\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 101,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 101\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门贷款\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"LoansActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiName\"\n" +
                "                    }\n" +
                "                },\n" +
                "                \"desc\": \"贷款大全\"\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"category_dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"小额急速\",\n" +
                "                    \"short_desc\": \"3000元急速到账\",\n" +
                "                    \"icon_left\": \"https://assets.loanapp.example/products/category/category_xiaoejisu_ELWpr7m.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"通过率高\",\n" +
                "                    \"short_desc\": \"通过率高达90%\",\n" +
                "                    \"icon_left\": \"https://assets.loanapp.example/products/category/category_tonguolv_EW67UDc.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"大额分期\",\n" +
                "                    \"short_desc\": \"最高分期36个月\",\n" +
                "                    \"icon_left\": \"https://assets.loanapp.example/products/category/cate_daefenqi_f3wvv9z.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"新品\",\n" +
                "                    \"short_desc\": \"最新产品等你探索\",\n" +
                "                    \"icon_left\": \"https://assets.loanapp.example/products/category/category_new_K7xlSyz.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 1\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"creditCard\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"100美金境外刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"超级最红星期五\",\n" +
                "                            \"color\": \"#FF3300\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.loanapp.example/products/credit_card/credit_jiaoton.jpg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://creditcardapp.bankcomm.com/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                    \"logo\": \"https://assets.loanapp.example/products/logos/bank_jiaoton.jpg\",\n" +
                "                    \"desc\": \"最红星期五，乐享5%优惠\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"交通银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"交通银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://creditcardapp.bankcomm.com/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 98,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 98\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"首刷享每周一束鲜花权益\",\n" +
                "                            \"color\": \"#0033FF\",\n" +
                "                            \"event_action\": {\n" +
                "                                \"link\": \"https://xyk.cebbank.com/home/activities/searchDetail/category/details.htm?contentId=35820\"\n" +
                "                            }\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"小肥羊优惠活动消费满200减60\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.loanapp.example/products/credit_card/credit_guangda.jpeg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://xyk.cebbank.com/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                    \"logo\": \"https://assets.loanapp.example/products/logos/bank_guanda.jpeg\",\n" +
                "                    \"desc\": \"填表便捷极速批卡\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"光大银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"光大银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://xyk.cebbank.com/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 93,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 93\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"火车票9.8折\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"GetFit 在线私教\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"黑卡\",\n" +
                "                    \"card_grade_color\": \"#000000\",\n" +
                "                    \"card_image\": \"https://assets.loanapp.example/products/credit_card/ad_heika-squashed.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                    \"logo\": \"https://assets.loanapp.example/products/logos/pro_heika.jpg\",\n" +
                "                    \"desc\": \"一次拥有黑卡的机会\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"环球黑卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 90\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"消费送红包，最高领4888刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"白金卡，免年费\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"白金卡\",\n" +
                "                    \"card_grade_color\": \"#DCDCDC\",\n" +
                "                    \"card_image\": \"https://assets.loanapp.example/products/credit_card/credit_pufa.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://ecentre.spdbccc.com.cn/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                    \"logo\": \"https://assets.loanapp.example/products/logos/bank_pufa.png\",\n" +
                "                    \"desc\": \"白金卡 免年费\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"浦发银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"浦发银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://ecentre.spdbccc.com.cn/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 91,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 91\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门信用卡\",\n" +
                "                \"desc\": \"更多特色信用卡\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CardActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardName\"\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"activity\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.loanapp.example/products/activity_product/credit_heika.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.loanapp.example/products/activity_product/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"shequ\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"dong7\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"user\": {\n" +
                "                        \"nickname\": null,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"avatar_url\": null\n" +
                "                    },\n" +
                "                    \"comments\": [\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"好啊\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论7\",\n" +
                "                            \"created\": \"2017-12-28T17:30:30.242000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"好啊\"\n" +
                "                            },\n" +
                "                            \"body\": \"最新评论12291246\",\n" +
                "                            \"created\": \"2017-12-29T12:46:59.891000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"好啊\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论12291247\",\n" +
                "                            \"created\": \"2017-12-29T12:48:18.327000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"好啊\"\n" +
                "                            },\n" +
                "                            \"body\": \"num1155\",\n" +
                "                            \"created\": \"2018-01-02T11:55:07.007000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123123\",\n" +
                "                            \"created\": \"2018-01-04T22:51:31.702000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123\",\n" +
                "                            \"created\": \"2018-01-05T09:57:06.708000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"1231231\",\n" +
                "                            \"created\": \"2018-01-05T09:58:49.184000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"12321321\",\n" +
                "                            \"created\": \"2018-01-05T09:59:23.391000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"321312\",\n" +
                "                            \"created\": \"2018-01-05T10:00:57.442000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"快你所急\",\n" +
                "                                \"shequ_admin\": false,\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"懂你\",\n" +
                "                            \"created\": \"2018-01-05T16:13:08.634000\",\n" +
                "                            \"pics\": []\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"pv\": 43,\n" +
                "                    \"created\": \"2017-12-27T17:56:53.238000\",\n" +
                "                    \"body\": \"shen7\",\n" +
                "                    \"section\": 2,\n" +
                "                    \"status\": 2,\n" +
                "                    \"_id\": \"5a436e659ec2a901264b3020\",\n" +
                "                    \"pics\": [],\n" +
                "                    \"comment_num\": 7\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"bangui\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"section\": 1,\n" +
                "                    \"status\": 2,\n" +
                "                    \"pv\": 20,\n" +
                "                    \"_id\": \"5a4f22540b207a1805615695\",\n" +
                "                    \"body\": \"patch\",\n" +
                "                    \"created\": \"2018-01-05T14:59:32.984000\",\n" +
                "                    \"user\": {\n" +
                "                        \"avatar_url\": \"\",\n" +
                "                        \"shequ_admin\": true,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"nickname\": \"测试用户\",\n" +
                "                        \"credit_level\": \"D\"\n" +
                "                    },\n" +
                "                    \"pics\": []\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"社区热点\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"name\": \"社区\",\n" +
                "                    \"link\": \"" + ApiUrls.buildUrl("api/bbs/shequ") + "\"\n" +
                "                },\n" +
                "                \"desc\": \"社区精华\"\n" +
                "            }\n" +
                "        }\n" +
                "    ],\n" +
                "    \"download\": {\n" +
                "        \"android\": \"http://www.loanapp.example/jie26/jie_v2.6/h5\",\n" +
                "        \"wechat\": \"http://a.app.qq.com/o/simple.jsp?pkgname=com.daidai\",\n" +
                "        \"ios\": null,\n" +
                "        \"h5\": \"http://m.loanapp.example/h5/index.html?td_channelid=h5\"\n" +
                "    }\n" +
                "}";

        // The assembled text is returned unchecked, because nothing in this class parses it. A
        // missing comma or brace introduced by an edit therefore surfaces only when a caller hands
        // the text to a JSON parser. Strings are immutable, so one caller cannot affect what later
        // calls return.
        return json;
    }

    /**
     * Returns the same kind of document as getHomeConfigJson with the same keys and nesting. The
     * UI blocks are reordered to banner_1, entrance, news, dai, category_dai, activity, shequ,
     * creditCard, which puts the community block before the credit-card block. Outbound links
     * point at other hosts, and the shequ comments carry other nicknames.
     */
    public static String getHomeConfigJson2() {
        // The buildUrl result sits between two literal quote characters and is not escaped. For
        // the text to stay valid JSON, that URL must not contain a double quote, a backslash or a
        // control character. Each product card in the dai and creditCard blocks repeats its id in
        // five places: id, event_action.stat_id, and params.id under ios, h5 and android. For
        // example, 102 appears in all five for the first loan card, so changing the id means
        // changing every copy.
        return "{\n" +
                "    \"bbs_section\": [\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#FF4500\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 1,\n" +
                "            \"name\": \"贷款攻略\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#3ED1DA\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 2,\n" +
                "            \"name\": \"信用卡交流\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#31D5AD\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 3,\n" +
                "            \"name\": \"信用资质\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#E1362A\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 4,\n" +
                "            \"name\": \"理财交流\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"UI\": [\n" +
                "        {\n" +
                "            \"type_name\": \"banner_1\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/banner/credit_heika_7dGGfBu.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://card-club.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/banner/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.insurer.example/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0,\n" +
                "                \"hw\": 0.3\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"entrance\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"贷款大全\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/cate_daefenqi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"DaiAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"DaiAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"申请信用卡\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/cate_xinyonka.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"CardActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"信用资质\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/credit_zizhi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"com.daidai.mvp.ui.activity.LevelActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"CreditLevelViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"CreditLevelName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"我的红包\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/redbag.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"link\": \"https://www.baidu.com\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"news\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"tag\": \"热门\",\n" +
                "                    \"detail\": \"李先生 131****006在\\\"51返呗\\\"成功借款3000元\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"51返呗\",\n" +
                "                        \"link\": \"https://app.lender-a.example/app/user/channelRegister?channelCode=Sdkw2345&pointCode=S2345hqwy2\",\n" +
                "                        \"stat_id\": 13,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"tag\": \"推荐\",\n" +
                "                    \"detail\": \"王女士 在“上海银行”成功申请信用卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"上海银行\",\n" +
                "                        \"link\": \"https://mbank.bank-a.example/pweixin/static/index.html?_TransactionId=CreditCardApply&_CardType=0300001408&YLLink=780006\",\n" +
                "                        \"stat_id\": 92,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"icon\": \"https://assets.example/products/news/news_toutiao.jpeg\",\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": null,\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"loan_time\": \"2小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 36,\n" +
                "                    \"period_min\": 1,\n" +
                "                    \"period_increase\": 1,\n" +
                "                    \"interest_rate_max_month\": 0.0,\n" +
                "                    \"interest_rate_min_month\": 0.0,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 12,\n" +
                "                    \"avg_amount\": 1000,\n" +
                "                    \"amount_max\": 1000000,\n" +
                "                    \"amount_min\": 50000,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://tgweb.lender-b.example/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pro_xiao_o4iOHXS.png\",\n" +
                "                    \"desc\": \"专业正规的大额贷款\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"小小金融\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"小小金融\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://tgweb.lender-b.example/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 102,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 102\n" +
                "                },\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"芝麻信用分550分以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": \"[6,9,12]\",\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": true,\n" +
                "                    \"loan_time\": \"1小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 12,\n" +
                "                    \"period_min\": 6,\n" +
                "                    \"period_increase\": 30,\n" +
                "                    \"interest_rate_max_month\": 0.81,\n" +
                "                    \"interest_rate_min_month\": 0.81,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 10,\n" +
                "                    \"avg_amount\": 3000,\n" +
                "                    \"amount_max\": 50000,\n" +
                "                    \"amount_min\": 500,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"http://pw.lender-c.example/pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://downloads.example/koudaiqianbao.apk\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pd_koudai.png\",\n" +
                "                    \"desc\": \"最长36期免息，信用卡模式，额度高达5万\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"口袋钱包\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"口袋钱包\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"http://pw.lender-c.example/pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://downloads.example/koudaiqianbao.apk\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 101,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 101\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门贷款\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"LoansActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiName\"\n" +
                "                    }\n" +
                "                },\n" +
                "                \"desc\": \"贷款大全\"\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"category_dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"小额急速\",\n" +
                "                    \"short_desc\": \"3000元急速到账\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_xiaoejisu_ELWpr7m.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"通过率高\",\n" +
                "                    \"short_desc\": \"通过率高达90%\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_tonguolv_EW67UDc.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"大额分期\",\n" +
                "                    \"short_desc\": \"最高分期36个月\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/cate_daefenqi_f3wvv9z.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"新品\",\n" +
                "                    \"short_desc\": \"最新产品等你探索\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_new_K7xlSyz.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 1\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"activity\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/credit_heika.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://card-club.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.insurer.example/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"shequ\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"dong7\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"user\": {\n" +
                "                        \"nickname\": null,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"avatar_url\": null\n" +
                "                    },\n" +
                "                    \"comments\": [\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论7\",\n" +
                "                            \"created\": \"2017-12-28T17:30:30.242000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"测试用户\"\n" +
                "                            },\n" +
                "                            \"body\": \"最新评论12291246\",\n" +
                "                            \"created\": \"2017-12-29T12:46:59.891000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"测试用户\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论12291247\",\n" +
                "                            \"created\": \"2017-12-29T12:48:18.327000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"测试用户\"\n" +
                "                            },\n" +
                "                            \"body\": \"num1155\",\n" +
                "                            \"created\": \"2018-01-02T11:55:07.007000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"社区管理员\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123123\",\n" +
                "                            \"created\": \"2018-01-04T22:51:31.702000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"社区管理员\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123\",\n" +
                "                            \"created\": \"2018-01-05T09:57:06.708000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"社区管理员\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"1231231\",\n" +
                "                            \"created\": \"2018-01-05T09:58:49.184000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"社区管理员\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"12321321\",\n" +
                "                            \"created\": \"2018-01-05T09:59:23.391000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"社区管理员\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"321312\",\n" +
                "                            \"created\": \"2018-01-05T10:00:57.442000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试昵称\",\n" +
                "                                \"shequ_admin\": false,\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"懂你\",\n" +
                "                            \"created\": \"2018-01-05T16:13:08.634000\",\n" +
                "                            \"pics\": []\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"pv\": 43,\n" +
                "                    \"created\": \"2017-12-27T17:56:53.238000\",\n" +
                "                    \"body\": \"shen7\",\n" +
                "                    \"section\": 2,\n" +
                "                    \"status\": 2,\n" +
                "                    \"_id\": \"5a436e659ec2a901264b3020\",\n" +
                "                    \"pics\": [],\n" +
                "                    \"comment_num\": 7\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"bangui\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"section\": 1,\n" +
                "                    \"status\": 2,\n" +
                "                    \"pv\": 20,\n" +
                "                    \"_id\": \"5a4f22540b207a1805615695\",\n" +
                "                    \"body\": \"patch\",\n" +
                "                    \"created\": \"2018-01-05T14:59:32.984000\",\n" +
                "                    \"user\": {\n" +
                "                        \"avatar_url\": \"\",\n" +
                "                        \"shequ_admin\": true,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"nickname\": \"社区管理员\",\n" +
                "                        \"credit_level\": \"D\"\n" +
                "                    },\n" +
                "                    \"pics\": []\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"社区热点\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"name\": \"社区\",\n" +
                "                    \"link\": \"" + ApiUrls.buildUrl("api/bbs/shequ") + "\"\n" +
                "                },\n" +
                "                \"desc\": \"社区精华\"\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"creditCard\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"100美金境外刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"超级最红星期五\",\n" +
                "                            \"color\": \"#FF3300\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_jiaoton.jpg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://creditcardapp.bank-b.example/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_jiaoton.jpg\",\n" +
                "                    \"desc\": \"最红星期五，乐享5%优惠\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"交通银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"交通银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://creditcardapp.bank-b.example/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 98,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 98\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"首刷享每周一束鲜花权益\",\n" +
                "                            \"color\": \"#0033FF\",\n" +
                "                            \"event_action\": {\n" +
                "                                \"link\": \"https://xyk.bank-c.example/home/activities/searchDetail/category/details.htm?contentId=35820\"\n" +
                "                            }\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"小肥羊优惠活动消费满200减60\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_guangda.jpeg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://xyk.bank-c.example/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_guanda.jpeg\",\n" +
                "                    \"desc\": \"填表便捷极速批卡\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"光大银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"光大银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://xyk.bank-c.example/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 93,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 93\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"火车票9.8折\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"GetFit 在线私教\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"黑卡\",\n" +
                "                    \"card_grade_color\": \"#000000\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/ad_heika-squashed.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://card-club.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pro_heika.jpg\",\n" +
                "                    \"desc\": \"一次拥有黑卡的机会\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"环球黑卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://card-club.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 90\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"消费送红包，最高领4888刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"白金卡，免年费\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"白金卡\",\n" +
                "                    \"card_grade_color\": \"#DCDCDC\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_pufa.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://ecentre.bank-d.example/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_pufa.png\",\n" +
                "                    \"desc\": \"白金卡 免年费\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"浦发银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"浦发银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://ecentre.bank-d.example/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 91,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 91\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门信用卡\",\n" +
                "                \"desc\": \"更多特色信用卡\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CardActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardName\"\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    ],\n" +
                "    \"download\": {\n" +
                "        \"android\": \"http://www.app-site.example/jie26/jie_v2.6/h5\",\n" +
                "        \"wechat\": \"http://a.app.qq.com/o/simple.jsp?pkgname=com.daidai\",\n" +
                "        \"ios\": null,\n" +
                "        \"h5\": \"http://m.app-site.example/h5/index.html?td_channelid=h5\"\n" +
                "    }\n" +
                "}";
    }

    // Built-in home page data as a JSON string.
    public static String getHomeJson() {
        // Assembles a document with nine UI blocks: banner_1, entrance, news, dai, category_dai,
        // activity, shequ, creditCard, and a second activity block identical to the first, so the
        // same activity images appear at two positions in the list. In category_dai, each of the
        // four tiles repeats one params object under all three platforms. Each object holds one
        // filter key plus pd_type "dai": amount_lessThanMin 3000, avg_pass 20, amount_bigThanMax
        // 30000 and is_new 1. Editing a tile's filter means editing all three copies.
        return "{\n" +
                "    \"bbs_section\": [\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#FF4500\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 1,\n" +
                "            \"name\": \"贷款攻略\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#3ED1DA\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 2,\n" +
                "            \"name\": \"信用卡交流\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#31D5AD\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 3,\n" +
                "            \"name\": \"信用资质\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#E1362A\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 4,\n" +
                "            \"name\": \"理财交流\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"UI\": [\n" +
                "        {\n" +
                "            \"type_name\": \"banner_1\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/banner/credit_heika_7dGGfBu.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/banner/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0,\n" +
                "                \"hw\": 0.3\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"entrance\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"贷款大全\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/cate_daefenqi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"DaiAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"DaiAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"申请信用卡\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/cate_xinyonka.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"CardActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"信用资质\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/credit_zizhi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"com.daidai.mvp.ui.activity.LevelActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"CreditLevelViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"CreditLevelName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"我的红包\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/redbag.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"link\": \"https://www.baidu.com\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"news\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"tag\": \"热门\",\n" +
                "                    \"detail\": \"李先生 131****006在\\\"51返呗\\\"成功借款3000元\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"51返呗\",\n" +
                "                        \"link\": \"https://app.51fanbei.com/app/user/channelRegister?channelCode=Sdkw2345&pointCode=S2345hqwy2\",\n" +
                "                        \"stat_id\": 13,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"tag\": \"推荐\",\n" +
                "                    \"detail\": \"王女士 在“上海银行”成功申请信用卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"上海银行\",\n" +
                "                        \"link\": \"https://mbank.bankofshanghai.com/pweixin/static/index.html?_TransactionId=CreditCardApply&_CardType=0300001408&YLLink=780006\",\n" +
                "                        \"stat_id\": 92,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"icon\": \"https://assets.example/products/news/news_toutiao.jpeg\",\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": null,\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"loan_time\": \"2小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 36,\n" +
                "                    \"period_min\": 1,\n" +
                "                    \"period_increase\": 1,\n" +
                "                    \"interest_rate_max_month\": 0.0,\n" +
                "                    \"interest_rate_min_month\": 0.0,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 12,\n" +
                "                    \"avg_amount\": 1000,\n" +
                "                    \"amount_max\": 1000000,\n" +
                "                    \"amount_min\": 50000,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://tgweb.xxjr.com/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pro_xiao_o4iOHXS.png\",\n" +
                "                    \"desc\": \"专业正规的大额贷款\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"小小金融\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"小小金融\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://tgweb.xxjr.com/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 102,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 102\n" +
                "                },\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"芝麻信用分550分以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": \"[6,9,12]\",\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": true,\n" +
                "                    \"loan_time\": \"1小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 12,\n" +
                "                    \"period_min\": 6,\n" +
                "                    \"period_increase\": 30,\n" +
                "                    \"interest_rate_max_month\": 0.81,\n" +
                "                    \"interest_rate_min_month\": 0.81,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 10,\n" +
                "                    \"avg_amount\": 3000,\n" +
                "                    \"amount_max\": 50000,\n" +
                "                    \"amount_min\": 500,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"http://pw.360fengdai.com/fengdai_pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://oixe9cg93.qnssl.com/koudaiqianbao.apk\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pd_koudai.png\",\n" +
                "                    \"desc\": \"最长36期免息，信用卡模式，额度高达5万\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"口袋钱包\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"口袋钱包\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"http://pw.360fengdai.com/fengdai_pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://oixe9cg93.qnssl.com/koudaiqianbao.apk\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 101,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 101\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门贷款\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"LoansActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiName\"\n" +
                "                    }\n" +
                "                },\n" +
                "                \"desc\": \"贷款大全\"\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"category_dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"小额急速\",\n" +
                "                    \"short_desc\": \"3000元急速到账\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_xiaoejisu_ELWpr7m.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"通过率高\",\n" +
                "                    \"short_desc\": \"通过率高达90%\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_tonguolv_EW67UDc.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"大额分期\",\n" +
                "                    \"short_desc\": \"最高分期36个月\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/cate_daefenqi_f3wvv9z.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"新品\",\n" +
                "                    \"short_desc\": \"最新产品等你探索\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_new_K7xlSyz.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 1\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"activity\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/credit_heika.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"shequ\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"dong7\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"user\": {\n" +
                "                        \"nickname\": null,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"avatar_url\": null\n" +
                "                    },\n" +
                "                    \"comments\": [\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户一\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论7\",\n" +
                "                            \"created\": \"2017-12-28T17:30:30.242000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"测试用户一\"\n" +
                "                            },\n" +
                "                            \"body\": \"最新评论12291246\",\n" +
                "                            \"created\": \"2017-12-29T12:46:59.891000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"测试用户一\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论12291247\",\n" +
                "                            \"created\": \"2017-12-29T12:48:18.327000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"测试用户一\"\n" +
                "                            },\n" +
                "                            \"body\": \"num1155\",\n" +
                "                            \"created\": \"2018-01-02T11:55:07.007000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户二\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123123\",\n" +
                "                            \"created\": \"2018-01-04T22:51:31.702000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户二\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123\",\n" +
                "                            \"created\": \"2018-01-05T09:57:06.708000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户二\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"1231231\",\n" +
                "                            \"created\": \"2018-01-05T09:58:49.184000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户二\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"12321321\",\n" +
                "                            \"created\": \"2018-01-05T09:59:23.391000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户二\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"321312\",\n" +
                "                            \"created\": \"2018-01-05T10:00:57.442000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"测试用户三\",\n" +
                "                                \"shequ_admin\": false,\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"懂你\",\n" +
                "                            \"created\": \"2018-01-05T16:13:08.634000\",\n" +
                "                            \"pics\": []\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"pv\": 43,\n" +
                "                    \"created\": \"2017-12-27T17:56:53.238000\",\n" +
                "                    \"body\": \"shen7\",\n" +
                "                    \"section\": 2,\n" +
                "                    \"status\": 2,\n" +
                "                    \"_id\": \"5a436e659ec2a901264b3020\",\n" +
                "                    \"pics\": [],\n" +
                "                    \"comment_num\": 7\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"bangui\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"section\": 1,\n" +
                "                    \"status\": 2,\n" +
                "                    \"pv\": 20,\n" +
                "                    \"_id\": \"5a4f22540b207a1805615695\",\n" +
                "                    \"body\": \"patch\",\n" +
                "                    \"created\": \"2018-01-05T14:59:32.984000\",\n" +
                "                    \"user\": {\n" +
                "                        \"avatar_url\": \"\",\n" +
                "                        \"shequ_admin\": true,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"nickname\": \"测试用户二\",\n" +
                "                        \"credit_level\": \"D\"\n" +
                "                    },\n" +
                "                    \"pics\": []\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"社区热点\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"name\": \"社区\",\n" +
                "                    \"link\": \"" + ApiUrls.buildUrl("api/bbs/shequ") + "\"\n" +
                "                },\n" +
                "                \"desc\": \"社区精华\"\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"creditCard\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"100美金境外刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"超级最红星期五\",\n" +
                "                            \"color\": \"#FF3300\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_jiaoton.jpg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://creditcardapp.bankcomm.com/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_jiaoton.jpg\",\n" +
                "                    \"desc\": \"最红星期五，乐享5%优惠\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"交通银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"交通银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://creditcardapp.bankcomm.com/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 98,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 98\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"首刷享每周一束鲜花权益\",\n" +
                "                            \"color\": \"#0033FF\",\n" +
                "                            \"event_action\": {\n" +
                "                                \"link\": \"https://xyk.cebbank.com/home/activities/searchDetail/category/details.htm?contentId=35820\"\n" +
                "                            }\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"小肥羊优惠活动消费满200减60\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_guangda.jpeg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://xyk.cebbank.com/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_guanda.jpeg\",\n" +
                "                    \"desc\": \"填表便捷极速批卡\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"光大银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"光大银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://xyk.cebbank.com/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 93,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 93\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"火车票9.8折\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"GetFit 在线私教\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"黑卡\",\n" +
                "                    \"card_grade_color\": \"#000000\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/ad_heika-squashed.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pro_heika.jpg\",\n" +
                "                    \"desc\": \"一次拥有黑卡的机会\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"环球黑卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 90\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"消费送红包，最高领4888刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"白金卡，免年费\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"白金卡\",\n" +
                "                    \"card_grade_color\": \"#DCDCDC\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_pufa.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://ecentre.spdbccc.com.cn/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_pufa.png\",\n" +
                "                    \"desc\": \"白金卡 免年费\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"浦发银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"浦发银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://ecentre.spdbccc.com.cn/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 91,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 91\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门信用卡\",\n" +
                "                \"desc\": \"更多特色信用卡\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CardActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardName\"\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"activity\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/credit_heika.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        }\n" +
                "    ],\n" +
                "    \"download\": {\n" +
                "        \"android\": \"http://www.app-download.example/jie26/jie_v2.6/h5\",\n" +
                "        \"wechat\": \"http://a.app.qq.com/o/simple.jsp?pkgname=com.daidai\",\n" +
                "        \"ios\": null,\n" +
                "        \"h5\": \"http://m.app-download.example/h5/index.html?td_channelid=h5\"\n" +
                "    }\n" +
                "}";
    }

    // Built-in home page layout, returned as a JSON string.
    public static String getHomeLayoutJson() {
        // Builds an eight-block document in the same order as getHomeConfigJson2, but with
        // different params_dict.up values: entrance 16 instead of 0, dai 8, category_dai 12 and
        // activity 14. banner_1 stays 0, and news, shequ and creditCard stay 16. The deeper
        // indentation of the literals after the opening brace changes only the Java source,
        // because only the whitespace inside the quotes ends up in the JSON. The second dai card's
        // period_list holds the text "[6,9,12]" as a JSON string rather than an array, so a reader
        // wanting numbers must parse that string again.
        String json =
                "{\n" +
                        "    \"bbs_section\": [\n" +
                        "        {\n" +
                        "            \"home_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"color\": \"#FF4500\",\n" +
                        "            \"section_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"id\": 1,\n" +
                        "            \"name\": \"贷款攻略\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"home_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"color\": \"#3ED1DA\",\n" +
                        "            \"section_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"id\": 2,\n" +
                        "            \"name\": \"信用卡交流\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"home_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"color\": \"#31D5AD\",\n" +
                        "            \"section_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"id\": 3,\n" +
                        "            \"name\": \"信用资质\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"home_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"color\": \"#E1362A\",\n" +
                        "            \"section_icon\": \"https://media.loanapp.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                        "            \"id\": 4,\n" +
                        "            \"name\": \"理财交流\"\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"UI\": [\n" +
                        "        {\n" +
                        "            \"type_name\": \"banner_1\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"image\": \"https://media.loanapp.example/products/banner/credit_heika_7dGGfBu.jpeg\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"环球黑卡\",\n" +
                        "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                        "                        \"stat_id\": 90,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"image\": \"https://media.loanapp.example/products/banner/banner_mashanjin.jpg\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"马上金\",\n" +
                        "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                        "                        \"stat_id\": 77,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"up\": 0,\n" +
                        "                \"hw\": 0.3\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"entrance\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"name\": \"贷款大全\",\n" +
                        "                    \"icon_up\": \"https://media.loanapp.example/products/entrance/cate_daefenqi.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"class_name\": \"DaiAllViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"class_name\": \"DaiAllName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"申请信用卡\",\n" +
                        "                    \"icon_up\": \"https://media.loanapp.example/products/entrance/cate_xinyonka.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"class_name\": \"CardActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {},\n" +
                        "                            \"class_name\": \"CreditCardAllViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {},\n" +
                        "                            \"class_name\": \"CreditCardAllName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"信用资质\",\n" +
                        "                    \"icon_up\": \"https://media.loanapp.example/products/entrance/credit_zizhi.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"class_name\": \"com.daidai.mvp.ui.activity.LevelActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"class_name\": \"CreditLevelViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"class_name\": \"CreditLevelName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"我的红包\",\n" +
                        "                    \"icon_up\": \"https://media.loanapp.example/products/entrance/redbag.jpeg\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"link\": \"https://www.baidu.com\"\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"up\": 16\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"news\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"tag\": \"热门\",\n" +
                        "                    \"detail\": \"赵先生 130****000在\\\"51返呗\\\"成功借款3000元\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"51返呗\",\n" +
                        "                        \"link\": \"https://app.51fanbei.com/app/user/channelRegister?channelCode=Sdkw2345&pointCode=S2345hqwy2\",\n" +
                        "                        \"stat_id\": 13,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"tag\": \"推荐\",\n" +
                        "                    \"detail\": \"陈女士 在“上海银行”成功申请信用卡\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"上海银行\",\n" +
                        "                        \"link\": \"https://mbank.bankofshanghai.com/pweixin/static/index.html?_TransactionId=CreditCardApply&_CardType=0300001408&YLLink=780006\",\n" +
                        "                        \"stat_id\": 92,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"icon\": \"https://media.loanapp.example/products/news/news_toutiao.jpeg\",\n" +
                        "                \"up\": 16\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"dai\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"condition_list\": [\n" +
                        "                        \"年龄18周岁以上\",\n" +
                        "                        \"学生除外\"\n" +
                        "                    ],\n" +
                        "                    \"period_list\": null,\n" +
                        "                    \"amount_list\": null,\n" +
                        "                    \"is_hot\": false,\n" +
                        "                    \"is_new\": false,\n" +
                        "                    \"loan_time\": \"2小时\",\n" +
                        "                    \"repay_method\": \"银行卡还款\",\n" +
                        "                    \"review_method\": \"系统审核\",\n" +
                        "                    \"period_max\": 36,\n" +
                        "                    \"period_min\": 1,\n" +
                        "                    \"period_increase\": 1,\n" +
                        "                    \"interest_rate_max_month\": 0.0,\n" +
                        "                    \"interest_rate_min_month\": 0.0,\n" +
                        "                    \"interest_rate_max_day\": 0.0,\n" +
                        "                    \"interest_rate_min_day\": 0.0,\n" +
                        "                    \"avg_pass\": 12,\n" +
                        "                    \"avg_amount\": 1000,\n" +
                        "                    \"amount_max\": 1000000,\n" +
                        "                    \"amount_min\": 50000,\n" +
                        "                    \"link_detail\": false,\n" +
                        "                    \"link\": \"https://tgweb.xxjr.com/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                        "                    \"logo\": \"https://media.loanapp.example/products/logos/pro_xiao_o4iOHXS.png\",\n" +
                        "                    \"desc\": \"专业正规的大额贷款\",\n" +
                        "                    \"sub_name\": \"\",\n" +
                        "                    \"name\": \"小小金融\",\n" +
                        "                    \"stat_type\": \"dai\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"小小金融\",\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 102\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiDetailViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 102\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiDetailName\"\n" +
                        "                        },\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 102\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"ProductDetailActivity\"\n" +
                        "                        },\n" +
                        "                        \"link\": \"https://tgweb.xxjr.com/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                        "                        \"link_detail\": false,\n" +
                        "                        \"stat_id\": 102,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    },\n" +
                        "                    \"id\": 102\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"condition_list\": [\n" +
                        "                        \"年龄18周岁以上\",\n" +
                        "                        \"芝麻信用分550分以上\",\n" +
                        "                        \"学生除外\"\n" +
                        "                    ],\n" +
                        "                    \"period_list\": \"[6,9,12]\",\n" +
                        "                    \"amount_list\": null,\n" +
                        "                    \"is_hot\": false,\n" +
                        "                    \"is_new\": true,\n" +
                        "                    \"loan_time\": \"1小时\",\n" +
                        "                    \"repay_method\": \"银行卡还款\",\n" +
                        "                    \"review_method\": \"系统审核\",\n" +
                        "                    \"period_max\": 12,\n" +
                        "                    \"period_min\": 6,\n" +
                        "                    \"period_increase\": 30,\n" +
                        "                    \"interest_rate_max_month\": 0.81,\n" +
                        "                    \"interest_rate_min_month\": 0.81,\n" +
                        "                    \"interest_rate_max_day\": 0.0,\n" +
                        "                    \"interest_rate_min_day\": 0.0,\n" +
                        "                    \"avg_pass\": 10,\n" +
                        "                    \"avg_amount\": 3000,\n" +
                        "                    \"amount_max\": 50000,\n" +
                        "                    \"amount_min\": 500,\n" +
                        "                    \"link_detail\": false,\n" +
                        "                    \"link\": \"http://pw.360fengdai.com/fengdai_pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://oixe9cg93.qnssl.com/koudaiqianbao.apk\",\n" +
                        "                    \"logo\": \"https://media.loanapp.example/products/logos/pd_koudai.png\",\n" +
                        "                    \"desc\": \"最长36期免息，信用卡模式，额度高达5万\",\n" +
                        "                    \"sub_name\": \"\",\n" +
                        "                    \"name\": \"口袋钱包\",\n" +
                        "                    \"stat_type\": \"dai\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"口袋钱包\",\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 101\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiDetailViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 101\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiDetailName\"\n" +
                        "                        },\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 101\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"ProductDetailActivity\"\n" +
                        "                        },\n" +
                        "                        \"link\": \"http://pw.360fengdai.com/fengdai_pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://oixe9cg93.qnssl.com/koudaiqianbao.apk\",\n" +
                        "                        \"link_detail\": false,\n" +
                        "                        \"stat_id\": 101,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    },\n" +
                        "                    \"id\": 101\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"section_title\": \"热门贷款\",\n" +
                        "                \"up\": 8,\n" +
                        "                \"event_action\": {\n" +
                        "                    \"android\": {\n" +
                        "                        \"params\": {},\n" +
                        "                        \"class_name\": \"LoansActivity\"\n" +
                        "                    },\n" +
                        "                    \"ios\": {\n" +
                        "                        \"params\": {},\n" +
                        "                        \"class_name\": \"DaiViewController\"\n" +
                        "                    },\n" +
                        "                    \"h5\": {\n" +
                        "                        \"params\": {},\n" +
                        "                        \"class_name\": \"DaiName\"\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                \"desc\": \"贷款大全\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"category_dai\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"name\": \"小额急速\",\n" +
                        "                    \"short_desc\": \"3000元急速到账\",\n" +
                        "                    \"icon_left\": \"https://media.loanapp.example/products/category/category_xiaoejisu_ELWpr7m.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"amount_lessThanMin\": 3000,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"amount_lessThanMin\": 3000,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"amount_lessThanMin\": 3000,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"通过率高\",\n" +
                        "                    \"short_desc\": \"通过率高达90%\",\n" +
                        "                    \"icon_left\": \"https://media.loanapp.example/products/category/category_tonguolv_EW67UDc.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"avg_pass\": 20,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"avg_pass\": 20,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"avg_pass\": 20,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"大额分期\",\n" +
                        "                    \"short_desc\": \"最高分期36个月\",\n" +
                        "                    \"icon_left\": \"https://media.loanapp.example/products/category/cate_daefenqi_f3wvv9z.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"amount_bigThanMax\": 30000,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"amount_bigThanMax\": 30000,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"amount_bigThanMax\": 30000,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"新品\",\n" +
                        "                    \"short_desc\": \"最新产品等你探索\",\n" +
                        "                    \"icon_left\": \"https://media.loanapp.example/products/category/category_new_K7xlSyz.png\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"is_new\": 1,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"is_new\": 1,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"is_new\": 1,\n" +
                        "                                \"pd_type\": \"dai\"\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"DaiName\"\n" +
                        "                        }\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"up\": 12\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"activity\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"image\": \"https://media.loanapp.example/products/activity_product/credit_heika.jpeg\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"环球黑卡\",\n" +
                        "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                        "                        \"stat_id\": 90,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    }\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"image\": \"https://media.loanapp.example/products/activity_product/banner_mashanjin.jpg\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"马上金\",\n" +
                        "                        \"link\": \"https://evt.zhongan.com/msj1127/index?activityCode=ZAMSJ&bizOrigin=MSJ_HQWY3\",\n" +
                        "                        \"stat_id\": 77,\n" +
                        "                        \"stat_type\": \"dai\"\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"up\": 14\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"shequ\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"name\": \"post7\",\n" +
                        "                    \"tags\": [],\n" +
                        "                    \"user\": {\n" +
                        "                        \"nickname\": null,\n" +
                        "                        \"user_id\": 24,\n" +
                        "                        \"avatar_url\": null\n" +
                        "                    },\n" +
                        "                    \"comments\": [\n" +
                        "                        {\n" +
                        "                            \"status\": 3,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"好啊\",\n" +
                        "                                \"user_id\": 1,\n" +
                        "                                \"avatar_url\": \"\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"评论7\",\n" +
                        "                            \"created\": \"2017-12-28T17:30:30.242000\",\n" +
                        "                            \"pics\": [\n" +
                        "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                        "                            ]\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 3,\n" +
                        "                            \"user\": {\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"user_id\": 1,\n" +
                        "                                \"nickname\": \"好啊\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"最新评论12291246\",\n" +
                        "                            \"created\": \"2017-12-29T12:46:59.891000\",\n" +
                        "                            \"pics\": [\n" +
                        "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                        "                            ]\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 2,\n" +
                        "                            \"user\": {\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"user_id\": 1,\n" +
                        "                                \"nickname\": \"好啊\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"评论12291247\",\n" +
                        "                            \"created\": \"2017-12-29T12:48:18.327000\",\n" +
                        "                            \"pics\": [\n" +
                        "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                        "                            ]\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 1,\n" +
                        "                            \"user\": {\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"user_id\": 1,\n" +
                        "                                \"nickname\": \"好啊\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"num1155\",\n" +
                        "                            \"created\": \"2018-01-02T11:55:07.007000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 3,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"小明\",\n" +
                        "                                \"shequ_admin\": true,\n" +
                        "                                \"user_id\": 24,\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"credit_level\": \"D\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"123123\",\n" +
                        "                            \"created\": \"2018-01-04T22:51:31.702000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 1,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"小明\",\n" +
                        "                                \"shequ_admin\": true,\n" +
                        "                                \"user_id\": 24,\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"credit_level\": \"D\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"123\",\n" +
                        "                            \"created\": \"2018-01-05T09:57:06.708000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 2,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"小明\",\n" +
                        "                                \"shequ_admin\": true,\n" +
                        "                                \"user_id\": 24,\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"credit_level\": \"D\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"1231231\",\n" +
                        "                            \"created\": \"2018-01-05T09:58:49.184000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 1,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"小明\",\n" +
                        "                                \"shequ_admin\": true,\n" +
                        "                                \"user_id\": 24,\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"credit_level\": \"D\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"12321321\",\n" +
                        "                            \"created\": \"2018-01-05T09:59:23.391000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 1,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"小明\",\n" +
                        "                                \"shequ_admin\": true,\n" +
                        "                                \"user_id\": 24,\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"credit_level\": \"D\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"321312\",\n" +
                        "                            \"created\": \"2018-01-05T10:00:57.442000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"status\": 1,\n" +
                        "                            \"user\": {\n" +
                        "                                \"nickname\": \"快你所急\",\n" +
                        "                                \"shequ_admin\": false,\n" +
                        "                                \"user_id\": 1,\n" +
                        "                                \"avatar_url\": \"\",\n" +
                        "                                \"credit_level\": \"D\"\n" +
                        "                            },\n" +
                        "                            \"body\": \"懂你\",\n" +
                        "                            \"created\": \"2018-01-05T16:13:08.634000\",\n" +
                        "                            \"pics\": []\n" +
                        "                        }\n" +
                        "                    ],\n" +
                        "                    \"pv\": 43,\n" +
                        "                    \"created\": \"2017-12-27T17:56:53.238000\",\n" +
                        "                    \"body\": \"content7\",\n" +
                        "                    \"section\": 2,\n" +
                        "                    \"status\": 2,\n" +
                        "                    \"_id\": \"5a436e659ec2a901264b3020\",\n" +
                        "                    \"pics\": [],\n" +
                        "                    \"comment_num\": 7\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"name\": \"bangui\",\n" +
                        "                    \"tags\": [],\n" +
                        "                    \"section\": 1,\n" +
                        "                    \"status\": 2,\n" +
                        "                    \"pv\": 20,\n" +
                        "                    \"_id\": \"5a4f22540b207a1805615695\",\n" +
                        "                    \"body\": \"patch\",\n" +
                        "                    \"created\": \"2018-01-05T14:59:32.984000\",\n" +
                        "                    \"user\": {\n" +
                        "                        \"avatar_url\": \"\",\n" +
                        "                        \"shequ_admin\": true,\n" +
                        "                        \"user_id\": 24,\n" +
                        "                        \"nickname\": \"小明\",\n" +
                        "                        \"credit_level\": \"D\"\n" +
                        "                    },\n" +
                        "                    \"pics\": []\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"section_title\": \"社区热点\",\n" +
                        "                \"up\": 16,\n" +
                        "                \"event_action\": {\n" +
                        "                    \"name\": \"社区\",\n" +
                        "                    \"link\": \"" + ApiUrls.buildUrl("api/bbs/shequ") + "\"\n" +
                        "                },\n" +
                        "                \"desc\": \"社区精华\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"type_name\": \"creditCard\",\n" +
                        "            \"data\": [\n" +
                        "                {\n" +
                        "                    \"is_hot\": false,\n" +
                        "                    \"is_new\": false,\n" +
                        "                    \"short_list\": [\n" +
                        "                        {\n" +
                        "                            \"desc\": \"100美金境外刷卡金\",\n" +
                        "                            \"color\": \"#666666\"\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"desc\": \"超级最红星期五\",\n" +
                        "                            \"color\": \"#FF3300\"\n" +
                        "                        }\n" +
                        "                    ],\n" +
                        "                    \"card_company\": null,\n" +
                        "                    \"card_grade_name\": \"金卡\",\n" +
                        "                    \"card_grade_color\": \"#DAA520\",\n" +
                        "                    \"card_image\": \"https://media.loanapp.example/products/credit_card/credit_jiaoton.jpg\",\n" +
                        "                    \"link_detail\": false,\n" +
                        "                    \"link\": \"https://creditcardapp.bankcomm.com/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                        "                    \"logo\": \"https://media.loanapp.example/products/logos/bank_jiaoton.jpg\",\n" +
                        "                    \"desc\": \"最红星期五，乐享5%优惠\",\n" +
                        "                    \"sub_name\": \"\",\n" +
                        "                    \"name\": \"交通银行\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"交通银行\",\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 98\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 98\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailName\"\n" +
                        "                        },\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 98\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"link\": \"https://creditcardapp.bankcomm.com/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                        "                        \"link_detail\": false,\n" +
                        "                        \"stat_id\": 98,\n" +
                        "                        \"stat_type\": \"creditCard\"\n" +
                        "                    },\n" +
                        "                    \"id\": 98\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"is_hot\": false,\n" +
                        "                    \"is_new\": false,\n" +
                        "                    \"short_list\": [\n" +
                        "                        {\n" +
                        "                            \"desc\": \"首刷享每周一束鲜花权益\",\n" +
                        "                            \"color\": \"#0033FF\",\n" +
                        "                            \"event_action\": {\n" +
                        "                                \"link\": \"https://xyk.cebbank.com/home/activities/searchDetail/category/details.htm?contentId=35820\"\n" +
                        "                            }\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"desc\": \"小肥羊优惠活动消费满200减60\",\n" +
                        "                            \"color\": \"#666666\"\n" +
                        "                        }\n" +
                        "                    ],\n" +
                        "                    \"card_company\": null,\n" +
                        "                    \"card_grade_name\": \"金卡\",\n" +
                        "                    \"card_grade_color\": \"#DAA520\",\n" +
                        "                    \"card_image\": \"https://media.loanapp.example/products/credit_card/credit_guangda.jpeg\",\n" +
                        "                    \"link_detail\": false,\n" +
                        "                    \"link\": \"https://xyk.cebbank.com/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                        "                    \"logo\": \"https://media.loanapp.example/products/logos/bank_guanda.jpeg\",\n" +
                        "                    \"desc\": \"填表便捷极速批卡\",\n" +
                        "                    \"sub_name\": \"\",\n" +
                        "                    \"name\": \"光大银行\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"光大银行\",\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 93\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 93\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailName\"\n" +
                        "                        },\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 93\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"link\": \"https://xyk.cebbank.com/cebmms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                        "                        \"link_detail\": false,\n" +
                        "                        \"stat_id\": 93,\n" +
                        "                        \"stat_type\": \"creditCard\"\n" +
                        "                    },\n" +
                        "                    \"id\": 93\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"is_hot\": false,\n" +
                        "                    \"is_new\": false,\n" +
                        "                    \"short_list\": [\n" +
                        "                        {\n" +
                        "                            \"desc\": \"火车票9.8折\",\n" +
                        "                            \"color\": \"#666666\"\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"desc\": \"GetFit 在线私教\",\n" +
                        "                            \"color\": \"#666666\"\n" +
                        "                        }\n" +
                        "                    ],\n" +
                        "                    \"card_company\": null,\n" +
                        "                    \"card_grade_name\": \"黑卡\",\n" +
                        "                    \"card_grade_color\": \"#000000\",\n" +
                        "                    \"card_image\": \"https://media.loanapp.example/products/credit_card/ad_heika-squashed.png\",\n" +
                        "                    \"link_detail\": false,\n" +
                        "                    \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                        "                    \"logo\": \"https://media.loanapp.example/products/logos/pro_heika.jpg\",\n" +
                        "                    \"desc\": \"一次拥有黑卡的机会\",\n" +
                        "                    \"sub_name\": \"\",\n" +
                        "                    \"name\": \"环球黑卡\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"环球黑卡\",\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 90\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 90\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailName\"\n" +
                        "                        },\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 90\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"link\": \"https://ultimavip.cn/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                        "                        \"link_detail\": false,\n" +
                        "                        \"stat_id\": 90,\n" +
                        "                        \"stat_type\": \"creditCard\"\n" +
                        "                    },\n" +
                        "                    \"id\": 90\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"is_hot\": false,\n" +
                        "                    \"is_new\": false,\n" +
                        "                    \"short_list\": [\n" +
                        "                        {\n" +
                        "                            \"desc\": \"消费送红包，最高领4888刷卡金\",\n" +
                        "                            \"color\": \"#666666\"\n" +
                        "                        },\n" +
                        "                        {\n" +
                        "                            \"desc\": \"白金卡，免年费\",\n" +
                        "                            \"color\": \"#666666\"\n" +
                        "                        }\n" +
                        "                    ],\n" +
                        "                    \"card_company\": null,\n" +
                        "                    \"card_grade_name\": \"白金卡\",\n" +
                        "                    \"card_grade_color\": \"#DCDCDC\",\n" +
                        "                    \"card_image\": \"https://media.loanapp.example/products/credit_card/credit_pufa.png\",\n" +
                        "                    \"link_detail\": false,\n" +
                        "                    \"link\": \"https://ecentre.spdbccc.com.cn/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                        "                    \"logo\": \"https://media.loanapp.example/products/logos/bank_pufa.png\",\n" +
                        "                    \"desc\": \"白金卡 免年费\",\n" +
                        "                    \"sub_name\": \"\",\n" +
                        "                    \"name\": \"浦发银行\",\n" +
                        "                    \"event_action\": {\n" +
                        "                        \"name\": \"浦发银行\",\n" +
                        "                        \"ios\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 91\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                        "                        },\n" +
                        "                        \"h5\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 91\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"CreditCardDetailName\"\n" +
                        "                        },\n" +
                        "                        \"android\": {\n" +
                        "                            \"params\": {\n" +
                        "                                \"id\": 91\n" +
                        "                            },\n" +
                        "                            \"class_name\": \"LoansActivity\"\n" +
                        "                        },\n" +
                        "                        \"link\": \"https://ecentre.spdbccc.com.cn/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                        "                        \"link_detail\": false,\n" +
                        "                        \"stat_id\": 91,\n" +
                        "                        \"stat_type\": \"creditCard\"\n" +
                        "                    },\n" +
                        "                    \"id\": 91\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"params_dict\": {\n" +
                        "                \"section_title\": \"热门信用卡\",\n" +
                        "                \"desc\": \"更多特色信用卡\",\n" +
                        "                \"up\": 16,\n" +
                        "                \"event_action\": {\n" +
                        "                    \"android\": {\n" +
                        "                        \"params\": {},\n" +
                        "                        \"class_name\": \"CardActivity\"\n" +
                        "                    },\n" +
                        "                    \"ios\": {\n" +
                        "                        \"params\": {},\n" +
                        "                        \"class_name\": \"CreditCardViewController\"\n" +
                        "                    },\n" +
                        "                    \"h5\": {\n" +
                        "                        \"params\": {},\n" +
                        "                        \"class_name\": \"CreditCardName\"\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"download\": {\n" +
                        "        \"android\": \"http://www.loanapp.example/download/v2.6/h5\",\n" +
                        "        \"wechat\": \"http://a.app.qq.com/o/simple.jsp?pkgname=com.daidai\",\n" +
                        "        \"ios\": null,\n" +
                        "        \"h5\": \"http://m.loanapp.example/h5/index.html?td_channelid=h5\"\n" +
                        "    }\n" +
                        "}";

        // Returns the local built above. Several keys hold JSON null rather than an empty string
        // or an omitted key. These are download.ios, period_list and amount_list on the loan
        // cards, card_company on every credit card, and nickname and avatar_url for the first
        // post's author. A reader of this text must handle a null value for each of them.
        return json;
    }

    // Holds the bundled home page layout as a JSON string.
    public static String getHomeLayoutJson2(){
        // The leading empty literal adds nothing to the result. In this variant the event_action
        // shapes vary most. The first banner has no link and routes only through android, ios and
        // h5 class names. The second news item targets the product-101 detail screens and also
        // carries a link. The second activity item has only platform class names with empty params
        // and no name or stat fields. So an event_action may hold a link, per-platform targets, or
        // both. UI order is banner_1, entrance, news, dai, category_dai, creditCard, activity,
        // shequ.
        return "" +
                "{\n" +
                "    \"bbs_section\": [\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#FF4500\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 1,\n" +
                "            \"name\": \"贷款攻略\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#3ED1DA\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 2,\n" +
                "            \"name\": \"信用卡交流\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#31D5AD\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 3,\n" +
                "            \"name\": \"信用资质\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"home_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"color\": \"#E1362A\",\n" +
                "            \"section_icon\": \"https://assets.example/products/banner/ad_heika-squashed_ZA9qyGR.png\",\n" +
                "            \"id\": 4,\n" +
                "            \"name\": \"理财交流\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"UI\": [\n" +
                "        {\n" +
                "            \"type_name\": \"banner_1\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/banner/credit_heika_7dGGfBu.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\",\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"DaiAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"DaiAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/banner/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"马上金\",\n" +
                "                        \"link\": \"http://www.baidu.com\",\n" +
                "                        \"stat_id\": 77,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0,\n" +
                "                \"hw\": 0.3\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"entrance\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"贷款大全\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/cate_daefenqi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"DaiAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"DaiAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"申请信用卡\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/cate_xinyonka.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"CardActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardAllName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"信用资质\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/credit_zizhi.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"class_name\": \"com.daidai.mvp.ui.activity.LevelActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"class_name\": \"CreditLevelViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"class_name\": \"CreditLevelName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"我的红包\",\n" +
                "                    \"icon_up\": \"https://assets.example/products/entrance/redbag.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"link\": \"https://www.baidu.com\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"news\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"tag\": \"热门\",\n" +
                "                    \"detail\": \"李先生 131****006在\\\"51返呗\\\"成功借款3000元\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"51返呗\",\n" +
                "                        \"link\": \"https://app.partner-one.example/app/user/channelRegister?channelCode=Sdkw2345&pointCode=S2345hqwy2\",\n" +
                "                        \"stat_id\": 13,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"tag\": \"推荐\",\n" +
                "                    \"detail\": \"王女士 在“上海银行”成功申请信用卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"口袋钱包\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"http://partner-three.example/pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://cdn.partner-three.example/koudaiqianbao.apk\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 101,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"icon\": \"https://assets.example/products/news/news_toutiao.jpeg\",\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": null,\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"loan_time\": \"2小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 36,\n" +
                "                    \"period_min\": 1,\n" +
                "                    \"period_increase\": 1,\n" +
                "                    \"interest_rate_max_month\": 0.0,\n" +
                "                    \"interest_rate_min_month\": 0.0,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 12,\n" +
                "                    \"avg_amount\": 1000,\n" +
                "                    \"amount_max\": 1000000,\n" +
                "                    \"amount_min\": 50000,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://partner-two.example/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pro_xiao_o4iOHXS.png\",\n" +
                "                    \"desc\": \"专业正规的大额贷款\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"小小金融\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"小小金融\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 102\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://partner-two.example/tgweb/mbLoan6?regSourceType=2345dkw03\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 102,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 102\n" +
                "                },\n" +
                "                {\n" +
                "                    \"condition_list\": [\n" +
                "                        \"年龄18周岁以上\",\n" +
                "                        \"芝麻信用分550分以上\",\n" +
                "                        \"学生除外\"\n" +
                "                    ],\n" +
                "                    \"period_list\": \"[6,9,12]\",\n" +
                "                    \"amount_list\": null,\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": true,\n" +
                "                    \"loan_time\": \"1小时\",\n" +
                "                    \"repay_method\": \"银行卡还款\",\n" +
                "                    \"review_method\": \"系统审核\",\n" +
                "                    \"period_max\": 12,\n" +
                "                    \"period_min\": 6,\n" +
                "                    \"period_increase\": 30,\n" +
                "                    \"interest_rate_max_month\": 0.81,\n" +
                "                    \"interest_rate_min_month\": 0.81,\n" +
                "                    \"interest_rate_max_day\": 0.0,\n" +
                "                    \"interest_rate_min_day\": 0.0,\n" +
                "                    \"avg_pass\": 10,\n" +
                "                    \"avg_amount\": 3000,\n" +
                "                    \"amount_max\": 50000,\n" +
                "                    \"amount_min\": 500,\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"http://partner-three.example/pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://cdn.partner-three.example/koudaiqianbao.apk\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pd_koudai.png\",\n" +
                "                    \"desc\": \"最长36期免息，信用卡模式，额度高达5万\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"口袋钱包\",\n" +
                "                    \"stat_type\": \"dai\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"口袋钱包\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 101\n" +
                "                            },\n" +
                "                            \"class_name\": \"ProductDetailActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"http://partner-three.example/pocketWallet/#/inviteRegister?promotionChannelCode=QDTG000158&downSource=https://cdn.partner-three.example/koudaiqianbao.apk\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 101,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    },\n" +
                "                    \"id\": 101\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门贷款\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"LoansActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"DaiName\"\n" +
                "                    }\n" +
                "                },\n" +
                "                \"desc\": \"贷款大全\"\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"category_dai\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"小额急速\",\n" +
                "                    \"short_desc\": \"3000元急速到账\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_xiaoejisu_ELWpr7m.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_lessThanMin\": 3000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"通过率高\",\n" +
                "                    \"short_desc\": \"通过率高达90%\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_tonguolv_EW67UDc.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"avg_pass\": 20,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"大额分期\",\n" +
                "                    \"short_desc\": \"最高分期36个月\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/cate_daefenqi_f3wvv9z.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"amount_bigThanMax\": 30000,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"新品\",\n" +
                "                    \"short_desc\": \"最新产品等你探索\",\n" +
                "                    \"icon_left\": \"https://assets.example/products/category/category_new_K7xlSyz.png\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"is_new\": 1,\n" +
                "                                \"pd_type\": \"dai\"\n" +
                "                            },\n" +
                "                            \"class_name\": \"DaiName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 1\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"creditCard\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"100美金境外刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"超级最红星期五\",\n" +
                "                            \"color\": \"#FF3300\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_jiaoton.jpg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://card-one.example/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_jiaoton.jpg\",\n" +
                "                    \"desc\": \"最红星期五，乐享5%优惠\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"交通银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"交通银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 98\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://card-one.example/applynew/front/apply/track/record.html?trackCode=A0705164259196\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 98,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 98\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"首刷享每周一束鲜花权益\",\n" +
                "                            \"color\": \"#0033FF\",\n" +
                "                            \"event_action\": {\n" +
                "                                \"link\": \"https://card-two.example/home/activities/searchDetail/category/details.htm?contentId=35820\"\n" +
                "                            }\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"小肥羊优惠活动消费满200减60\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"金卡\",\n" +
                "                    \"card_grade_color\": \"#DAA520\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_guangda.jpeg\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://card-two.example/mms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_guanda.jpeg\",\n" +
                "                    \"desc\": \"填表便捷极速批卡\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"光大银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"光大银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 93\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://card-two.example/mms/apply/ps/card-list.htm?level=124&pro_code=FHTG067632SJ145SHCY\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 93,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 93\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"火车票9.8折\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"GetFit 在线私教\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"黑卡\",\n" +
                "                    \"card_grade_color\": \"#000000\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/ad_heika-squashed.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://partner-four.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/pro_heika.jpg\",\n" +
                "                    \"desc\": \"一次拥有黑卡的机会\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"环球黑卡\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 90\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://partner-four.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 90\n" +
                "                },\n" +
                "                {\n" +
                "                    \"is_hot\": false,\n" +
                "                    \"is_new\": false,\n" +
                "                    \"short_list\": [\n" +
                "                        {\n" +
                "                            \"desc\": \"消费送红包，最高领4888刷卡金\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"desc\": \"白金卡，免年费\",\n" +
                "                            \"color\": \"#666666\"\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"card_company\": null,\n" +
                "                    \"card_grade_name\": \"白金卡\",\n" +
                "                    \"card_grade_color\": \"#DCDCDC\",\n" +
                "                    \"card_image\": \"https://assets.example/products/credit_card/credit_pufa.png\",\n" +
                "                    \"link_detail\": false,\n" +
                "                    \"link\": \"https://card-three.example/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                    \"logo\": \"https://assets.example/products/logos/bank_pufa.png\",\n" +
                "                    \"desc\": \"白金卡 免年费\",\n" +
                "                    \"sub_name\": \"\",\n" +
                "                    \"name\": \"浦发银行\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"浦发银行\",\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"CreditCardDetailName\"\n" +
                "                        },\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {\n" +
                "                                \"id\": 91\n" +
                "                            },\n" +
                "                            \"class_name\": \"LoansActivity\"\n" +
                "                        },\n" +
                "                        \"link\": \"https://card-three.example/creditcard/indexActivity.htm?data=P2187699&itemcode=2017112802\",\n" +
                "                        \"link_detail\": false,\n" +
                "                        \"stat_id\": 91,\n" +
                "                        \"stat_type\": \"creditCard\"\n" +
                "                    },\n" +
                "                    \"id\": 91\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"热门信用卡\",\n" +
                "                \"desc\": \"更多特色信用卡\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"android\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CardActivity\"\n" +
                "                    },\n" +
                "                    \"ios\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardViewController\"\n" +
                "                    },\n" +
                "                    \"h5\": {\n" +
                "                        \"params\": {},\n" +
                "                        \"class_name\": \"CreditCardName\"\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"activity\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/credit_heika.jpeg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"name\": \"环球黑卡\",\n" +
                "                        \"link\": \"https://partner-four.example/m/mposter.html?source=youqian_001_t_mposter\",\n" +
                "                        \"stat_id\": 90,\n" +
                "                        \"stat_type\": \"dai\"\n" +
                "                    }\n" +
                "                },\n" +
                "                {\n" +
                "                    \"image\": \"https://assets.example/products/activity_product/banner_mashanjin.jpg\",\n" +
                "                    \"event_action\": {\n" +
                "                        \"android\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CardActivity\"\n" +
                "                        },\n" +
                "                        \"ios\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardViewController\"\n" +
                "                        },\n" +
                "                        \"h5\": {\n" +
                "                            \"params\": {},\n" +
                "                            \"class_name\": \"CreditCardName\"\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"up\": 16\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"type_name\": \"shequ\",\n" +
                "            \"data\": [\n" +
                "                {\n" +
                "                    \"name\": \"dong7\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"user\": {\n" +
                "                        \"nickname\": null,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"avatar_url\": null\n" +
                "                    },\n" +
                "                    \"comments\": [\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"好啊\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论7\",\n" +
                "                            \"created\": \"2017-12-28T17:30:30.242000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"好啊\"\n" +
                "                            },\n" +
                "                            \"body\": \"最新评论12291246\",\n" +
                "                            \"created\": \"2017-12-29T12:46:59.891000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"好啊\"\n" +
                "                            },\n" +
                "                            \"body\": \"评论12291247\",\n" +
                "                            \"created\": \"2017-12-29T12:48:18.327000\",\n" +
                "                            \"pics\": [\n" +
                "                                \"http://f.hiphotos.baidu.com/image/pic/item/3b292df5e0fe99256116eeba3ea85edf8cb171c6.jpg\"\n" +
                "                            ]\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"nickname\": \"好啊\"\n" +
                "                            },\n" +
                "                            \"body\": \"num1155\",\n" +
                "                            \"created\": \"2018-01-02T11:55:07.007000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 3,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"董你\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123123\",\n" +
                "                            \"created\": \"2018-01-04T22:51:31.702000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"董你\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"123\",\n" +
                "                            \"created\": \"2018-01-05T09:57:06.708000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 2,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"董你\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"1231231\",\n" +
                "                            \"created\": \"2018-01-05T09:58:49.184000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"董你\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"12321321\",\n" +
                "                            \"created\": \"2018-01-05T09:59:23.391000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"董你\",\n" +
                "                                \"shequ_admin\": true,\n" +
                "                                \"user_id\": 24,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"321312\",\n" +
                "                            \"created\": \"2018-01-05T10:00:57.442000\",\n" +
                "                            \"pics\": []\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"status\": 1,\n" +
                "                            \"user\": {\n" +
                "                                \"nickname\": \"快你所急\",\n" +
                "                                \"shequ_admin\": false,\n" +
                "                                \"user_id\": 1,\n" +
                "                                \"avatar_url\": \"\",\n" +
                "                                \"credit_level\": \"D\"\n" +
                "                            },\n" +
                "                            \"body\": \"懂你\",\n" +
                "                            \"created\": \"2018-01-05T16:13:08.634000\",\n" +
                "                            \"pics\": []\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"pv\": 43,\n" +
                "                    \"created\": \"2017-12-27T17:56:53.238000\",\n" +
                "                    \"body\": \"shen7\",\n" +
                "                    \"section\": 2,\n" +
                "                    \"status\": 2,\n" +
                "                    \"_id\": \"5a436e659ec2a901264b3020\",\n" +
                "                    \"pics\": [],\n" +
                "                    \"comment_num\": 7\n" +
                "                },\n" +
                "                {\n" +
                "                    \"name\": \"bangui\",\n" +
                "                    \"tags\": [],\n" +
                "                    \"section\": 1,\n" +
                "                    \"status\": 2,\n" +
                "                    \"pv\": 20,\n" +
                "                    \"_id\": \"5a4f22540b207a1805615695\",\n" +
                "                    \"body\": \"patch\",\n" +
                "                    \"created\": \"2018-01-05T14:59:32.984000\",\n" +
                "                    \"user\": {\n" +
                "                        \"avatar_url\": \"\",\n" +
                "                        \"shequ_admin\": true,\n" +
                "                        \"user_id\": 24,\n" +
                "                        \"nickname\": \"董你\",\n" +
                "                        \"credit_level\": \"D\"\n" +
                "                    },\n" +
                "                    \"pics\": []\n" +
                "                }\n" +
                "            ],\n" +
                "            \"params_dict\": {\n" +
                "                \"section_title\": \"社区热点\",\n" +
                "                \"up\": 16,\n" +
                "                \"event_action\": {\n" +
                "                    \"name\": \"社区\",\n" +
                "                    \"link\": \"" + ApiUrls.buildUrl("api/bbs/shequ") + "\"\n" +
                "                },\n" +
                "                \"desc\": \"社区精华\"\n" +
                "            }\n" +
                "        }\n" +
                "    ],\n" +
                "    \"download\": {\n" +
                "        \"android\": \"http://www.download.example/jie26/jie_v2.6/h5\",\n" +
                "        \"wechat\": \"http://a.app.qq.com/o/simple.jsp?pkgname=com.daidai\",\n" +
                "        \"ios\": null,\n" +
                "        \"h5\": \"http://m.download.example/h5/index.html?td_channelid=h5\"\n" +
                "    }\n" +
                "}";
    }
}
