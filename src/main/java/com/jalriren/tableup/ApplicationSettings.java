/*
 * Holds the app's home-screen and feature settings in one shared object, created lazily by
 * getInstance with built-in defaults and changed afterwards through its getters and setters.
 * Callers get the same instance on every call, so a setting changed through a setter is seen by
 * every later reader. On first creation the options list gets four entries and the flags and font
 * sizes get fixed values. The two Typeface fields get no default and stay null until they are set.
 */
package com.jalriren.tableup;

import android.content.Context;
import android.graphics.Typeface;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalriren.tableup.models.AppOption;

import java.util.ArrayList;
import java.util.List;

/**
 * When Jackson reads this class from JSON, properties with no matching field are skipped instead
 * of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicationSettings {
    /**
     * Stays null until the first getInstance call, then holds the one instance that every later
     * call returns.
     */
    private static ApplicationSettings mInstance= null;

    /**
     * The home-screen options in insertion order; getInstance fills it with four entries.
     */
    private List<AppOption> applicationOptions;
    public List<AppOption> getApplicationOptions() { return applicationOptions; }
    public void setApplicationOptions(List<AppOption> applicationOptions) { this.applicationOptions = applicationOptions; }

    /**
     * The Boolean flags are objects rather than primitives, so they start as null on any instance
     * not built by getInstance and can be set back to null through their setters.
     */
    private Boolean isGroupLoyalty;
    public Boolean getIsGroupLoyalty() { return isGroupLoyalty; }
    public void setIsGroupLoyalty(Boolean isGroupLoyalty) { this.isGroupLoyalty = isGroupLoyalty; }

    private Boolean isConnectCheck;
    public Boolean getIsConnectCheck() { return isConnectCheck; }
    public void setIsConnectCheck(Boolean isConnectCheck) { this.isConnectCheck = isConnectCheck; }

    private Boolean isFindBeers;
    public Boolean getIsFindBeers() { return isFindBeers; }
    public void setIsFindBeers(Boolean isFindBeers) { this.isFindBeers = isFindBeers; }

    private Boolean isFindEvents;
    public Boolean getIsFindEvents() { return isFindEvents; }
    public void setFindEvents(Boolean findEvents) { isFindEvents = findEvents; }

    private Boolean isSkipLocationsScreen;
    public Boolean getIsSkipLocationsScreen() { return isSkipLocationsScreen; }
    public void setIsSkipLocationsScreen(Boolean isSkipLocationsScreen) { this.isSkipLocationsScreen = isSkipLocationsScreen; }

    private String helpButtonTitle;
    public String getHelpButtonTitle() { return helpButtonTitle; }
    public void setHelpButtonTitle(String title) { this.helpButtonTitle = title; }

    private String helpButtonURL;
    public String getHelpButtonURL() { return helpButtonURL; }
    public void setHelpButtonURL(String url) { this.helpButtonURL = url; }

    private Boolean isHideAllergy;
    public Boolean getHideAllergy() { return isHideAllergy; }
    public void setHideAllergy(Boolean isHideAllergy) { this.isHideAllergy = isHideAllergy; }

    private Boolean hasHomeBackgroundImage;
    public Boolean getHasHomeBackgroundImage() { return hasHomeBackgroundImage; }
    public void setHasHomeBackgroundImage(Boolean hasHomeBackgroundImage) { this.hasHomeBackgroundImage = hasHomeBackgroundImage; }

    private Boolean isHideHomeScreenPhoto;
    public Boolean getHideHomeScreenPhoto() { return isHideHomeScreenPhoto; }
    public void setHideHomeScreenPhoto(Boolean isHideHomeScreenPhoto) { this.isHideHomeScreenPhoto = isHideHomeScreenPhoto; }

    /**
     * The sizes are primitive ints, so an instance not built by getInstance has 0 here rather than
     * the 25 and 15 defaults.
     */
    private int homeFontSize;
    public int getHomeFontSize() { return homeFontSize; }
    public void setHomeFontSize(int homeFontSize) { this.homeFontSize = homeFontSize; }

    private int homeDescriptionFontSize;
    public int getHomeDescriptionFontSize() { return homeDescriptionFontSize; }
    public void setHomeDescriptionFontSize(int homeDescriptionFontSize) { this.homeDescriptionFontSize = homeDescriptionFontSize; }

    /**
     * getInstance never sets either font, so both stay null until a setter assigns them.
     */
    private Typeface homeTitleFont;
    public Typeface getHomeTitleFont() { return homeTitleFont; }
    public void setHomeTitleFont(Typeface homeTitleFont) { this.homeTitleFont = homeTitleFont; }

    private Typeface homeDescriptionFont;
    public Typeface getHomeDescriptionFont() { return homeDescriptionFont; }
    public void setHomeDescriptionFont(Typeface homeDescriptionFont) { this.homeDescriptionFont = homeDescriptionFont; }


    /**
     * Protected, so only this package and subclasses can call it directly; other code must go
     * through getInstance.
     */
    protected ApplicationSettings() { }

    /**
     * Synchronized so two threads calling at the same moment cannot both see null and build
     * separate instances.
     */
    public static synchronized ApplicationSettings getInstance(Context context) {

        // Defaults are applied only here, on first creation; a later call skips this block and
        // returns the existing object with any values its setters changed.
        if(null == mInstance){
            mInstance = new ApplicationSettings();
            mInstance.applicationOptions = new ArrayList<AppOption>();
            AppOption loyalty = new AppOption("Loyalty", "Earn points and redeem great rewards", AppOption.AppOptionType.AppOptionTypeLoyalty);
            AppOption visit = new AppOption("Visit Us", "View Wait Time + Join the Waitlist", AppOption.AppOptionType.AppOptionTypeVisitUs,
                    "http://www.restaurant.example/gaming-room.html");
            AppOption order = new AppOption("Online Ordering", "Easily Place Orders for Takeout", AppOption.AppOptionType.AppOptionTypeOrder);
            AppOption info = new AppOption("Info", "Browse Menus, Leave Feedback + Connect Socially", AppOption.AppOptionType.AppOptionTypeLocation);
            // The order of these adds sets the list order: Loyalty, Visit Us, Online Ordering,
            // Info.
            mInstance.applicationOptions.add(loyalty);
            mInstance.applicationOptions.add(visit);
            mInstance.applicationOptions.add(order);
            mInstance.applicationOptions.add(info);
            mInstance.isGroupLoyalty = true;
            mInstance.isConnectCheck = true;
            mInstance.isFindBeers = false;
            mInstance.isFindEvents = false;
            mInstance.isSkipLocationsScreen = false;
            mInstance.hasHomeBackgroundImage = false;
            mInstance.isHideHomeScreenPhoto = false;
            mInstance.isHideAllergy = false;
            mInstance.homeFontSize = 25;
            mInstance.homeDescriptionFontSize = 15;
        }

        return mInstance;
    }
}
