/*
 * Robolectric tests of small helpers, each checked on its own: scroll metrics pushed to React in
 * dp, the kept animated-image factory, a context-type lookup through wrappers, night-mode
 * detection and an int progression's iterator.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;

import app.progression.IntProgressionIterator;
import app.util.ContextLookup;
import app.util.ThemeUtils;

import com.facebook.imagepipeline.animated.factory.AnimatedFactory;
import fresco.animated.AnimatedFactoryProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import scroll.state.ScrollStateUpdater;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * At xhdpi one dp is two pixels, so every pixel value below is halved.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void scrollStateUpdaterPushesDpWhenAValueMovesATenth() {
        List<Map<String, Object>> pushed = new ArrayList<>();
        // Passing true makes the updater report frame sizes as well as offsets; the false updater
        // below leaves them out.
        ScrollStateUpdater updater = new ScrollStateUpdater(true);
        updater.setStateUpdater(map -> pushed.add(map.toHashMap()));

        // The arguments are frame width, frame height, x offset and y offset in pixels, so 200,
        // 100, 20 and 10 become 100, 50, 10 and 5 dp.
        updater.updateMetrics(200, 100, 20, 10);
        Map<String, Object> expected = new HashMap<>();
        expected.put("frameWidth", 100.0);
        expected.put("frameHeight", 50.0);
        expected.put("contentOffsetX", 10.0);
        expected.put("contentOffsetY", 5.0);
        assertEquals(Arrays.asList(expected), pushed);

        // nothing moved: nothing is pushed
        updater.updateMetrics(200, null, null, 10);
        // Width and y offset repeat the last pushed values, so no value moved by a tenth of a dp.
        assertEquals(1, pushed.size());

        ScrollStateUpdater offsetsOnly = new ScrollStateUpdater(false);
        offsetsOnly.setStateUpdater(map -> pushed.add(map.toHashMap()));
        // A new updater pushes on its first call, and a y offset of 1 pixel is 0.5 dp.
        offsetsOnly.updateMetrics(200, 100, null, 1);
        assertEquals(2, pushed.size());
        assertFalse(pushed.get(1).containsKey("frameWidth"));
        assertEquals(0.5, pushed.get(1).get("contentOffsetY"));
    }

    @Test
    public void animatedFactoryProviderKeepsTheFirstFactoryItBuilds() {
        ExecutorService plainExecutor = Executors.newSingleThreadExecutor();
        try {
            // the factory's constructor refuses an executor that is not a serial one
            assertNull(AnimatedFactoryProvider.createAnimatedFactory(null, null, null, true, false, 30, 1000, plainExecutor));
        } finally {
            plainExecutor.shutdown();
        }
        // A failed build is not kept, so this call with a null executor builds a factory.
        AnimatedFactory factory = AnimatedFactoryProvider.createAnimatedFactory(null, null, null, true, false, 30, 1000, null);
        assertNotNull(factory);
        // Different arguments still return the first factory, so settings passed after it exists
        // have no effect.
        assertSame(factory, AnimatedFactoryProvider.createAnimatedFactory(null, null, null, false, true, 60, 500, null));
    }

    @Test
    public void contextLookupWalksTheWrapperChain() {
        Context app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, 0);
        // The lookup steps from the outer wrapper to each base context and returns the first one
        // of the asked class.
        assertSame(themed, ContextLookup.findContextOfType(new ContextWrapper(themed), ContextThemeWrapper.class));
        assertNull(ContextLookup.findContextOfType(new ContextWrapper(themed), Activity.class));

        ContextWrapper wrapsItself = new ContextWrapper(app) {
            @Override
            public Context getBaseContext() {
                return this;
            }
        };
        // A wrapper whose base is itself ends the walk with null instead of looping.
        assertNull(ContextLookup.findContextOfType(wrapsItself, Activity.class));
    }

    @Test
    public void themeUtilsIsNightModeOnlyForNightYes() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(ThemeUtils.isNightMode(app));
        // '+night' adds the night qualifier to the running configuration, which isNightMode then
        // reads through the same application.
        RuntimeEnvironment.setQualifiers("+night");
        assertTrue(ThemeUtils.isNightMode(app));
    }

    @Test
    public void intProgressionIteratorStepsToTheEndEitherWay() {
        // The end is inclusive: 1 to 7 by 3 gives 1, 4 and 7, and a negative step counts down.
        assertEquals(Arrays.asList(1, 4, 7), drain(new IntProgressionIterator(1, 7, 3)));
        assertEquals(Arrays.asList(5, 3, 1), drain(new IntProgressionIterator(5, 1, -2)));

        // A positive step from 5 can never reach 1, so the iterator is empty from the start and
        // nextInt throws.
        IntProgressionIterator pastItsEnd = new IntProgressionIterator(5, 1, 1);
        assertFalse(pastItsEnd.hasNext());
        try {
            pastItsEnd.nextInt();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    /**
     * Collects values through the boxed next() until hasNext is false.
     */
    private static List<Integer> drain(IntProgressionIterator iterator) {
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        return values;
    }
}
