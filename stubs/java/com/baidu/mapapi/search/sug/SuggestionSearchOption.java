/* Stand-in for the Baidu Map SDK's SuggestionSearchOption: the keyword, city and city limit of a
 * place-name suggestion request. */
package com.baidu.mapapi.search.sug;

public final class SuggestionSearchOption {

    String keyword;
    String city;
    boolean cityLimit;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        this.cityLimit = cityLimit != null && cityLimit;
        return this;
    }

    @Override
    public String toString() {
        return "SuggestionSearchOption{keyword=" + keyword + ", city=" + city + ", citylimit=" + cityLimit + "}";
    }
}
