/*
 * Holds a paging, ordering and search request that Gson can build from JSON, either as one object
 * or as a list. It also offers helpers that create preset column, order and search entries. The
 * outer class and each nested bean have no-argument constructors, so Gson runs the field
 * initializers first. Keys absent from the JSON therefore keep draw at 1, empty column and order
 * lists, and an empty non-regex search.
 */
package cn.zenmerio.wbcloud.net.kit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataPara {
    public int draw = 1;

    public int length;
    public int start;

    public List<ColumnsBean> columns = new ArrayList<>();

    public List<OrderBean> order = new ArrayList<>();

    /**
     * Built per instance, so two requests never share one SearchBean. An explicit JSON null for
     * search replaces it with null.
     */
    public SearchBean search = getDefaultSearch();

    public static DataPara objectFromData(String str) {
        return new Gson().fromJson(str, DataPara.class);
    }

    public static List<DataPara> arrayBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson fills the list
        // with DataPara objects rather than generic maps. An empty or null string yields null
        // instead of a list.
        Type listType = new TypeToken<ArrayList<DataPara>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static class OrderBean {

        public int column;
        public String dir;

        public OrderBean() {
        }

        public OrderBean(int column, String dir) {
            this.column = column;
            this.dir = dir;
        }
    }

    public static class ColumnsBean {

        public String data;
        public String name;
        public boolean searchable;
        public boolean orderable;
        public SearchBean search;

        public ColumnsBean() {
        }

        public ColumnsBean(String data, String name, boolean searchable, boolean orderable, SearchBean search) {
            this.data = data;
            this.name = name;
            this.searchable = searchable;
            this.orderable = orderable;
            this.search = search;
        }
    }

    public static class SearchBean {

        public String value;
        public boolean regex;

        public SearchBean() {
        }

        public SearchBean(String value, boolean regex) {
            this.value = value;
            this.regex = regex;
        }
    }

    /**
     * 按第0列倒序排序
     */
    public List<OrderBean> getDefaultOrderList() {
        // A new list and a new bean are made on every call, so callers may add to or change the
        // result without touching any other request.
        List<OrderBean> orderBeans = new ArrayList<>();
        orderBeans.add(new DataPara.OrderBean(0, "desc"));
        return orderBeans;
    }
    public OrderBean getDefaultOrder() {
        return new DataPara.OrderBean(0, "desc");
    }

    public ColumnsBean getDefaultColumns() {
        return new DataPara.ColumnsBean("", "", true, true,
                new DataPara.SearchBean("", false));
    }

    /**
     * Only the name varies: data stays an empty string, the column is searchable and orderable,
     * and its search is empty and non-regex. For example, getColumn("title") gives data "" and
     * name "title".
     */
    public ColumnsBean getColumn(String column) {
        return new DataPara.ColumnsBean("", column, true, true,
                new DataPara.SearchBean("", false));
    }

    public ColumnsBean getColumn(String data, String column) {
        return new DataPara.ColumnsBean(data, column, true, true,
                new DataPara.SearchBean("", false));
    }

    public SearchBean getDefaultSearch() {
        return new SearchBean("", false);
    }
}
