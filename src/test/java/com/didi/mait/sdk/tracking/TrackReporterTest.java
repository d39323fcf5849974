/*
 * Checks how TrackReporter turns a bundle config into a module string, and which reports reach
 * listeners registered under "mait_tracker". joinModules is checked on its own. The second test
 * registers two listeners, sends three reports and inspects the events and parameter maps captured
 * by the first listener.
 */
package com.didi.mait.sdk.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackReporterTest {

    /**
     * Sets only id and version, the two fields joinModules writes out as "id:version".
     */
    private static BundleConfig.Module module(int id, String version) {
        BundleConfig.Module module = new BundleConfig.Module();
        module.id = id;
        module.version = version;
        return module;
    }

    @Test
    public void joinsModules() {
        BundleConfig config = new BundleConfig();
        // A null config and a config with no modules both give an empty string rather than
        // throwing.
        assertEquals("", TrackReporter.joinModules(null));
        assertEquals("", TrackReporter.joinModules(config));
        config.modules = List.of(module(3, "1.2"), module(5, "2.0"));
        // Each module becomes "id:version", joined by commas in list order, so ids 3 and 5 give
        // "3:1.2,5:2.0".
        assertEquals("3:1.2,5:2.0", TrackReporter.joinModules(config));
    }

    @Test
    public void reportsReachTheFirstMaitTrackerListener() {
        List<String> events = new ArrayList<>();
        List<Map<String, Object>> params = new ArrayList<>();
        EventDispatcher.register("mait_tracker", (id, info) -> {
            events.add(id);
            params.add(info);
        });
        // The expected event list has no "second" entries, so only the first listener registered
        // under this key receives reports.
        EventDispatcher.register("mait_tracker", (id, info) -> events.add("second " + id));
        Mait.userAgent = "ua/1";
        BundleConfig config = new BundleConfig();
        config.version = "7";
        config.modules = List.of(module(3, "1.2"));

        // This call, with a null argument and -100, is expected to produce no event at all; the
        // captured list starts with the remote download.
        TrackReporter.reportLocalInstall("app", "1.0", config, null, -100, 0, 1);
        TrackReporter.reportRemoteDownload("app", "1.0", config, 0, 1);
        TrackReporter.reportLoad("app", "1.0", config, "https://m.example/x", null, 0, 1);

        assertEquals(List.of("tech_mait_sdk_remote_download", "tech_mait_sdk_load"), events);
        Map<String, Object> download = params.get(0);
        assertEquals("mait_tracker", download.get("pn"));
        assertEquals("ua/1", download.get("ua"));
        assertEquals("android", download.get("ot"));
        assertEquals("tech_mait_sdk_remote_download", download.get("e"));
        String attrs = (String) download.get("attrs");
        // attrs is a JSON string holding the joined modules and a status of 0; passing attrs as
        // the message prints the whole string if this fails.
        assertTrue(attrs, attrs.contains("\"modules\":\"3:1.2\"") && attrs.contains("\"status\":0"));
        // The URL given to reportLoad travels as its own "url" entry, and params.get(1) is the
        // load because events keep call order.
        assertEquals("https://m.example/x", params.get(1).get("url"));
    }
}
