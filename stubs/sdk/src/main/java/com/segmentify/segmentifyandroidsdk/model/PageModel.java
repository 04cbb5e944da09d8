// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

public class PageModel {
    private String category;
    private String subCategory;
    private Boolean testMode;
    private String lang;

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getSubCategory() { return subCategory; }
    public void setSubCategory(String subCategory) { this.subCategory = subCategory; }

    public Boolean getTestMode() { return testMode; }
    public void setTestMode(Boolean testMode) { this.testMode = testMode; }

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
}
