/*
 * Checks ApplicationSettings under Robolectric in three ways: the defaults a fresh shared instance
 * reports, that separate getInstance calls return one object whose setter changes later callers
 * see, and that Jackson can read the settings, including the nested AppOption list, from JSON.
 * Before each test the static instance field is cleared through reflection, so no test sees values
 * another test set. The JSON test includes a property the settings do not declare, so it passes
 * only if such properties are tolerated rather than rejected.
 */
package com.jalriren.tableup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalriren.tableup.models.AppOption;
import com.jalriren.tableup.models.AppOption.AppOptionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsTest {
    /**
     * Robolectric's application context, passed only to getInstance.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The shared instance outlives a test, so each test starts from a fresh one and none depends
     * on the order in which they run.
     */
    @Before
    public void forgetSharedInstance() throws Exception {
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every test
        // fails here in setup rather than in its own assertions.
        Field instance = ApplicationSettings.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Passing null as the target works only because the field is static; a null target on an
        // instance field would throw.
        instance.set(null, null);
    }

    /**
     * Compares all four getters, so a wrong url fails as surely as a wrong title; options without
     * a link pass null, which assertEquals treats as equal to a null url.
     */
    private static void assertOption(AppOption option, String title, String description, AppOptionType type, String url) {
        assertEquals(title, option.getTitle());
        assertEquals(description, option.getDescription());
        assertEquals(type, option.getType());
        assertEquals(url, option.getUrl());
    }

    @Test
    public void defaultSettings() {
        ApplicationSettings settings = ApplicationSettings.getInstance(context);

        List<AppOption> options = settings.getApplicationOptions();
        // The defaults are four options in a fixed order: loyalty, visit, order, location. Only
        // the Visit Us entry carries a url.
        assertEquals(4, options.size());
        assertOption(options.get(0), "Loyalty", "Earn points and redeem great rewards", AppOptionType.AppOptionTypeLoyalty, null);
        assertOption(options.get(1), "Visit Us", "View Wait Time + Join the Waitlist", AppOptionType.AppOptionTypeVisitUs,
                "http://www.restaurant.example/gaming-room.html");
        assertOption(options.get(2), "Online Ordering", "Easily Place Orders for Takeout", AppOptionType.AppOptionTypeOrder, null);
        assertOption(options.get(3), "Info", "Browse Menus, Leave Feedback + Connect Socially", AppOptionType.AppOptionTypeLocation, null);
        assertTrue(settings.getIsGroupLoyalty());
        assertTrue(settings.getIsConnectCheck());
        assertFalse(settings.getIsFindBeers());
        assertFalse(settings.getIsFindEvents());
        assertFalse(settings.getIsSkipLocationsScreen());
        assertFalse(settings.getHasHomeBackgroundImage());
        assertFalse(settings.getHideHomeScreenPhoto());
        assertFalse(settings.getHideAllergy());
        // Font sizes default to 25 for titles and 15 for descriptions, while the help button text
        // and URL and both fonts default to null.
        assertEquals(25, settings.getHomeFontSize());
        assertEquals(15, settings.getHomeDescriptionFontSize());
        assertNull(settings.getHelpButtonTitle());
        assertNull(settings.getHelpButtonURL());
        assertNull(settings.getHomeTitleFont());
        assertNull(settings.getHomeDescriptionFont());
    }

    @Test
    public void everyCallerSharesOneSettingsObject() {
        // Writer and reader come from two separate getInstance calls with the same context.
        ApplicationSettings writer = ApplicationSettings.getInstance(context);
        Typeface titleFont = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        List<AppOption> options = Collections.singletonList(
                new AppOption("Menu", "See what we serve", AppOptionType.AppOptionTypeLocation));
        writer.setFindEvents(true);
        writer.setHideAllergy(true);
        writer.setHomeFontSize(30);
        writer.setHelpButtonTitle("Help");
        writer.setHelpButtonURL("http://www.restaurant.example/help.html");
        writer.setHomeTitleFont(titleFont);
        writer.setApplicationOptions(options);

        ApplicationSettings reader = ApplicationSettings.getInstance(context);
        // assertSame checks identity, not equality, so both calls must hand back the one shared
        // object.
        assertSame(writer, reader);
        assertTrue(reader.getIsFindEvents());
        assertTrue(reader.getHideAllergy());
        assertEquals(30, reader.getHomeFontSize());
        assertEquals("Help", reader.getHelpButtonTitle());
        assertEquals("http://www.restaurant.example/help.html", reader.getHelpButtonURL());
        // The font and the option list are also checked by identity, so the getters are expected
        // to return the very objects given to the setters, not copies.
        assertSame(titleFont, reader.getHomeTitleFont());
        assertSame(options, reader.getApplicationOptions());
    }

    @Test
    public void settingsReadFromJson() throws Exception {
        // isGroupLoyalty is false here, against a default of true. The first option has no url
        // key, so its url stays null.
        String json = "{\"isGroupLoyalty\": false, \"findEvents\": true, \"homeFontSize\": 20,"
                + " \"helpButtonTitle\": \"Help\", \"helpButtonURL\": \"http://www.restaurant.example/help.html\","
                + " \"applicationOptions\": ["
                + "{\"title\": \"Loyalty\", \"description\": \"Earn points\", \"type\": \"AppOptionTypeLoyalty\"},"
                + "{\"title\": \"Visit Us\", \"description\": \"Join the Waitlist\", \"type\": \"AppOptionTypeVisitUs\","
                + " \"url\": \"http://www.restaurant.example/visit.html\"}],"
                + " \"unknownProperty\": 1}";

        // The mapper builds its own object directly rather than going through getInstance.
        ApplicationSettings settings = new ObjectMapper().readValue(json, ApplicationSettings.class);

        assertFalse(settings.getIsGroupLoyalty());
        assertTrue(settings.getIsFindEvents());
        assertEquals(20, settings.getHomeFontSize());
        assertEquals("Help", settings.getHelpButtonTitle());
        assertEquals("http://www.restaurant.example/help.html", settings.getHelpButtonURL());
        List<AppOption> options = settings.getApplicationOptions();
        assertEquals(2, options.size());
        assertOption(options.get(0), "Loyalty", "Earn points", AppOptionType.AppOptionTypeLoyalty, null);
        assertOption(options.get(1), "Visit Us", "Join the Waitlist", AppOptionType.AppOptionTypeVisitUs,
                "http://www.restaurant.example/visit.html");
    }
}
