/*
 * Supplies fixed JSON news-feed documents as Java strings, chosen by an integer id, with no
 * parsing, I/O or shared state. getNewsFeed and getNewsFeedPadded use the same three-way switch:
 * id 0, id 1, and every other int, negatives included. The padded variant holds the same entries
 * as the plain one but repeats home entries to make longer lists, adds a banner for id 1, and
 * orders object keys differently. getEmptyNewsFeed ignores its id and returns an empty string.
 * Each call stands alone and returns an immutable constant, so calls can come in any order and
 * from any thread.
 */
package com.velrirex.daidai.config;

/**
 * Has only static methods and no fields, so callers use it without creating an instance, and no
 * method here depends on anything set up beforehand.
 */
public class NewsFeedData {

    /**
     * Maps an id to one of three fixed JSON documents. Id 0 gives banner, home and segments
     * arrays, id 1 gives only home, and any other int gives a home array with one entry. For
     * example, getNewsFeed(0) has two home entries with stat_id 1 and 4, getNewsFeed(1) has two
     * with stat_id 1 and 5, and getNewsFeed(3) has one with stat_id 3. Each home entry repeats its
     * name and link inside event_action, so editing an entry means changing both copies if they
     * are to stay equal.
     */
    public static String getNewsFeed(int newsFeedId) {
        // Declared without an initializer. The return below compiles only because Java's
        // definite-assignment check sees that every switch path, default included, assigns feed
        // before breaking out.
        String feed;
        // A switch on int compares the id only against the constant labels, with no range check.
        // So 2, 42, -1 and Integer.MIN_VALUE all reach default rather than causing an error.
        switch (newsFeedId) {
            // Id 0 gives the only plain document with banner and segments next to home. Banner
            // entries use news_id, image and an event_action holding just link and name. Home
            // entries instead carry created, image_right, name and read_num, and an event_action
            // that adds stat_type and stat_id. Segments is an array of three plain strings, not
            // objects.
            case 0:
                // The concatenation joins only literals, so it is a compile-time constant. The
                // compiler folds it into one string, and every call returns the same interned
                // instance with no building at runtime. Inner quotes are escaped with backslashes
                // and each piece ends in a newline escape, so the returned text keeps the indented
                // layout shown. An edit must keep every escaped quote pair, brace and comma
                // between array elements balanced, or the text stops being valid JSON.
                feed = "{\n" +
                        "    \"banner\": [\n" +
                        "        {\n" +
                        "            \"news_id\": 1,\n" +
                        "            \"image\": \"https://static.example/news/banner/banner_mashanjin.jpg\",\n" +
                        "            \"event_action\": {\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\",\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"home\": [\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:13:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/pd_jinniudai.png\",\n" +
                        "            \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"stat_type\": \"news_dai\",\n" +
                        "                \"stat_id\": 1,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\",\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"stat_type\": \"news_dai\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"name\": \"测试\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"segments\": [\n" +
                        "        \"热点\",\n" +
                        "        \"贷款\",\n" +
                        "        \"信用卡\"\n" +
                        "    ]\n" +
                        "}";
                // Without this break, control would fall into case 1 and overwrite feed, so
                // getNewsFeed(0) would return the shorter id 1 document.
                break;
            // Id 1 gives a document with only a home array: no banner and no segments. Its first
            // home entry matches the first home entry of id 0 field for field. Its second entry
            // has stat_id 5, its own image_right and its own link.
            case 1:
                // Both entries here use stat_type news_dai, as do both entries of id 0. A consumer
                // that groups by stat_type therefore puts every entry of ids 0 and 1 into the same
                // group. Every read_num in this document is 0.
                feed ="{\n" +
                        "    \"home\": [\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:13:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/pd_jinniudai.png\",\n" +
                        "            \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"stat_type\": \"news_dai\",\n" +
                        "                \"stat_id\": 1,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\",\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"stat_type\": \"news_dai\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"name\": \"测试2\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
                // Needed for the same reason as the break after case 0: without it, id 1 would
                // fall into default and return the default document instead.
                break;
            // Catches every id other than 0 and 1. Since each branch assigns a non-null literal,
            // the method never returns null and never throws, whatever int it is given.
            default:
                // Unlike the two branches above, this text begins with a newline before the
                // opening brace. JSON treats leading whitespace as insignificant, so a conforming
                // parser reads the same single-entry object. Code that compares raw strings, or
                // checks whether the first character is an opening brace, does see the difference.
                // Its one home entry carries stat_type news_creditCard and stat_id 3, values that
                // appear in neither id 0 nor id 1.
                feed ="\n" +
                        "{\n" +
                        "    \"home\": [\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"stat_type\": \"news_creditCard\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
                // This is the last branch, so the break does not change control flow. It matters
                // only if a new case label is later placed after default, because default would
                // then fall through into it.
                break;
        }
        // Hands back the chosen constant as raw JSON text, not as a parsed structure. Callers
        // parse it themselves and get the same String object on every call with the same id.
        return feed;
    }

    /**
     * Returns longer versions of the same feeds for the same id groups: 0, 1 and every other int.
     * Each home array is filled out by repeating one entry. Id 0 gives 17 entries: the stat_id 1
     * entry followed by 16 identical stat_id 4 entries. Id 1 gives 12 entries: the stat_id 1 entry
     * followed by 11 identical stat_id 5 entries. Any other id gives 17 identical stat_id 3
     * entries. The repeated entries are exact copies, so no field, stat_id included, tells them
     * apart.
     */
    public static String getNewsFeedPadded(int newsFeedId) {
        // Same definite-assignment rule as in getNewsFeed: every branch below must set feed, or
        // the final return does not compile.
        String feed;
        // Dispatches exactly like getNewsFeed, so for any id the plain and padded results come
        // from the same group. If one of the two switches gains a new case, the other keeps
        // sending that id to its default document until it is given the same case.
        switch (newsFeedId) {
            // Keeps the banner and segments of plain id 0, but writes segments before home and
            // lists event_action keys as name, stat_id, link, stat_type rather than stat_type
            // first. JSON object members are unordered, so a parser that reads fields by name sees
            // the same keys. A string comparison with getNewsFeed(0), however, never matches.
            case 0:
                // Still one compile-time constant, however long. The class file stores each string
                // constant with a two-byte length in modified UTF-8, capping it at 65535 bytes.
                // Each Chinese character here takes three bytes, so adding many more repeated
                // entries to one branch can push the literal past that cap and stop the class from
                // compiling.
                feed = "{\n" +
                        "    \"banner\": [\n" +
                        "        {\n" +
                        "            \"news_id\": 1,\n" +
                        "            \"image\": \"https://static.example/news/banner/banner_mashanjin.jpg\",\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"segments\": [\n" +
                        "        \"热点\",\n" +
                        "        \"贷款\",\n" +
                        "        \"信用卡\"\n" +
                        "    ],\n" +
                        "    \"home\": [\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:13:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/pd_jinniudai.png\",\n" +
                        "            \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "                \"stat_id\": 1,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 18:53:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/category_xiaoejisu.png\",\n" +
                        "            \"name\": \"测试\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试\",\n" +
                        "                \"stat_id\": 4,\n" +
                        "                \"link\": \"https://www.baidu.com\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
                // Stops control from falling into case 1, whose assignment would otherwise replace
                // this 17-entry document with the 12-entry one.
                break;
            // Differs from plain id 1 by carrying a banner array holding the same single banner
            // entry as id 0. So getNewsFeedPadded(1) has a banner while getNewsFeed(1) has none.
            // Neither version has a segments array.
            case 1:
                // Home holds the stat_id 1 entry followed by 11 copies of the stat_id 5 entry, 12
                // in all. A client that shows only the first three entries therefore sees the
                // stat_id 1 entry followed by two identical stat_id 5 entries. The banner's
                // event_action here holds only name and link, as banner entries do in every
                // document in this class.
                feed ="{\n" +
                        "    \"banner\": [\n" +
                        "        {\n" +
                        "            \"news_id\": 1,\n" +
                        "            \"image\": \"https://static.example/news/banner/banner_mashanjin.jpg\",\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"home\": [\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:13:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/pd_jinniudai.png\",\n" +
                        "            \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"12月财新服务业PMI为53.9 创2014年8月以来最高增速\",\n" +
                        "                \"stat_id\": 1,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqinct9475391.shtml\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/06 19:01:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/cate_xinyonka.png\",\n" +
                        "            \"name\": \"测试2\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"测试2\",\n" +
                        "                \"stat_id\": 5,\n" +
                        "                \"link\": \"http://landing.example/landing/ESHQWYA03.do\",\n" +
                        "                \"stat_type\": \"news_dai\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
                // Prevents falling into default, which would swap this document for the 17-entry
                // news_creditCard list.
                break;
            // Every id except 0 and 1 lands here, for example 2 or -5, matching the plain method's
            // default group.
            default:
                // Unlike the plain default branch, this text has no leading newline and starts
                // directly with the opening brace. Its home array is the plain default's single
                // news_creditCard entry with stat_id 3, written 17 times, with event_action keys
                // in the name, stat_id, link, stat_type order used throughout the padded
                // documents.
                feed ="{\n" +
                        "    \"home\": [\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"created\": \"2018/01/04 10:15:00\",\n" +
                        "            \"image_right\": \"https://static.example/news/image_right/dai_caixiaoxian.jpg\",\n" +
                        "            \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "            \"read_num\": 0,\n" +
                        "            \"event_action\": {\n" +
                        "                \"name\": \"央行同存备案新规出台 今年银行发行额度缩水成定局\",\n" +
                        "                \"stat_id\": 3,\n" +
                        "                \"link\": \"http://finance.sina.com.cn/china/gncj/2018-01-04/doc-ifyqiwuw5955427.shtml\",\n" +
                        "                \"stat_type\": \"news_creditCard\"\n" +
                        "            }\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
                // Last branch, so the break has no effect on control flow. It only matters if a
                // new case label is later added below default.
                break;
        }
        // Returns the chosen constant unchanged. Like getNewsFeed, repeated calls with the same id
        // return the same interned String, so callers must not rely on getting a fresh object.
        return feed;
    }

    /**
     * Returns the empty string for every id, 0, 1 and negatives included, and never reads its
     * parameter. The result has length zero and holds no JSON value, so unlike the other two
     * methods its output is not a JSON document. Code that switches between these methods has to
     * test for length zero before handing the text to a JSON parser.
     */
    public static String getEmptyNewsFeed(int newsFeedId) {
        // A literal, so the result is never null, and every call returns the same interned
        // instance.
        return "";
    }
}
