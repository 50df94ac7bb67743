/*
 * Static helpers that each bundle a short, fixed sequence of calls. The sequences cover Compose
 * composer steps such as running content and then closing groups or nodes, setting layout-node
 * properties through Updater, building measure policies, recording inspector properties, chaining
 * hash codes and building strings. They share no state, and every composer, builder or list passed
 * in is changed in place. Callers must balance the group and node starts and ends that these
 * helpers perform.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public abstract class b {
    /**
     * Splits the leftover vertical space: with available 100, height 40 and divisor 2 it returns
     * 30. The result is negative when the placeable is taller, and a divisor of zero throws
     * ArithmeticException.
     */
    public static int B(Placeable placeable, int available, int divisor) {
        return (available - placeable.getHeight()) / divisor;
    }

    /**
     * Sets the view configuration on the node, turns on reuse for reusingComposer, and wraps
     * updaterComposer as a SkippableUpdater.
     */
    public static SkippableUpdater j(ComposeUiNode.Companion companion, Composer composer, ViewConfiguration viewConfiguration, Composer reusingComposer, Composer updaterComposer) {
        Updater.set_impl_2(composer, viewConfiguration, companion.getSetViewConfiguration());
        reusingComposer.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    /**
     * Runs content with the changed flags boxed, then reports whether a composition trace is
     * active.
     */
    public static boolean C(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Builds a new FocusRequester and stores it in the composer's current remembered slot, so
     * later compositions read the same instance back.
     */
    public static FocusRequester k(Composer composer) {
        Object focusRequester = new FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return (FocusRequester) focusRequester;
    }

    /**
     * Horizontal counterpart of B: available 100, width 30 and divisor 2 give 35, because integer
     * division truncates.
     */
    public static int g(Placeable placeable, int available, int divisor) {
        return (available - placeable.getWidth()) / divisor;
    }

    /**
     * Builds the column policy with start horizontal alignment, then opens a replaceable group
     * keyed by groupKey that the caller must close.
     */
    public static MeasurePolicy l(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int changed, int groupKey) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, changed);
        composer.startReplaceableGroup(groupKey);
        return columnMeasurePolicy;
    }

    /**
     * Passes the result of CollectionsKt.k through MapsKt.mapCapacity and raises it to minimum, so
     * a value of 5 against a minimum of 16 yields 16.
     */
    public static int h(Iterable iterable, int minimum) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.k(iterable)), minimum);
    }

    /**
     * Same shape as l, for a box aligned top-start; the group opens only after the policy is
     * remembered.
     */
    public static MeasurePolicy m(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(groupKey);
        return rememberBoxMeasurePolicy;
    }

    /**
     * One step of a hash chain: with hash 7 and multiplier 31 it returns (colorHash + 7) * 31,
     * wrapping on int overflow.
     */
    public static int d(long color, int hash, int multiplier) {
        return (Color.hashCode_impl(color) + hash) * multiplier;
    }

    /**
     * Records the Dp value under name, then returns the inspector's properties for the next entry.
     */
    public static ValueElementSequence n(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    /**
     * Like C, but closes the node that content was emitted into before checking the trace flag.
     */
    public static boolean A(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static ValueElementSequence o(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Boolean.valueOf(value));
        return inspectorInfo.getProperties();
    }

    /**
     * Opens the replaceable group first, then reads the Density composition local inside it.
     */
    public static Object p(Composer composer, int groupKey) {
        composer.startReplaceableGroup(groupKey);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static String q(char c, String str, StringBuilder stringBuilder) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * For example, first 3, prefix "(", second 4, separator ", " and suffix ")" give "(3, 4)".
     */
    public static String r(int first, String prefix, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String s(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String t(StringBuilder stringBuilder, String suffix, float value) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static Function2 u(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer densityComposer, Density density) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, companion.getSetDensity());
        return companion.getSetLayoutDirection();
    }

    public static void v(int value, String message, String tag) {
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * Invokes content with the updater, composer and changed flags, then opens the next
     * replaceable group.
     */
    public static void w(int changed, Function3 content, SkippableUpdater skippableUpdater, Composer composer, int groupKey) {
        content.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(groupKey);
    }

    /**
     * After content runs, closes the innermost replaceable group, then the node, then two outer
     * groups. This order must mirror the opens made earlier, or the composer's group stack falls
     * out of step.
     */
    public static void x(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Same close sequence as x, followed by the trace check.
     */
    public static boolean D(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Appends the value formatted as a Dp, then the suffix.
     */
    public static void y(StringBuilder stringBuilder, String suffix, float value) {
        stringBuilder.append(Dp.toString_impl(value));
        stringBuilder.append(suffix);
    }

    public static void z(StringBuilder stringBuilder, String prefix, long value, String suffix) {
        stringBuilder.append(prefix);
        stringBuilder.append(value);
        stringBuilder.append(suffix);
    }

    /**
     * Hash chain step for a Dp, shaped like d.
     */
    public static int a(float dp, int hash, int multiplier) {
        return (Dp.hashCode_impl(dp) + hash) * multiplier;
    }

    public static int b(int hash, int multiplier, TextStyle textStyle) {
        return (textStyle.hashCode() + hash) * multiplier;
    }

    /**
     * Adds value to the list and returns first + second; the two actions do not depend on each
     * other.
     */
    public static int c(int value, ArrayList arrayList, int first, int second) {
        arrayList.add(Integer.valueOf(value));
        return first + second;
    }

    /**
     * Clears the cached x in stateSelection's state but returns the text length of textSelection;
     * the two arguments may be different selections.
     */
    public static int e(TextFieldPreparedSelection stateSelection, TextFieldPreparedSelection textSelection) {
        stateSelection.textPreparedSelectionState.resetCachedX();
        return textSelection.text.length();
    }

    /**
     * Single-selection form of e: clears its cached x and returns its text length.
     */
    public static int f(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    public static int i(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }
}
