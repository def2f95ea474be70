package com.jalriren.tableup.models;

/**
 * One option on the home screen: what it shows and what kind of screen it opens.
 */
public class AppOption {
    public enum AppOptionType {
        AppOptionTypeLoyalty,
        AppOptionTypeVisitUs,
        AppOptionTypeOrder,
        AppOptionTypeLocation
    }

    private String title;
    public String getTitle() { return title; }

    private String description;
    public String getDescription() { return description; }

    private AppOptionType type;
    public AppOptionType getType() { return type; }

    /**
     * Only options that open a web page have one; it stays null for the others.
     */
    private String url;
    public String getUrl() { return url; }

    /**
     * For Jackson, which builds an option this way and then fills the fields behind the getters.
     */
    private AppOption() { }

    public AppOption(String title, String description, AppOptionType type) {
        this(title, description, type, null);
    }

    public AppOption(String title, String description, AppOptionType type, String url) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.url = url;
    }
}
