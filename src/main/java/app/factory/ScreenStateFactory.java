/*
 * Builds ScreenState objects from five held providers. Each get call asks every provider for its
 * value in the order primary, secondary, input, route, view and passes the results to the
 * ScreenState constructor. create and the public constructor give the same result, and newInstance
 * skips the providers when the five values are already at hand.
 */
package app.factory;

import app.advice.AdviceCategory;

/**
 * Factory for creating ScreenState instances
 */
public final class ScreenStateFactory implements R1.b_2<ScreenState> {

    private final E4.a_2<app.source.ItemSource> primaryProvider;
    private final E4.a_2<app.source.ItemSource> secondaryProvider;
    private final E4.a_2<app.input.InputProvider> inputProvider;
    private final E4.a_2<AdviceCategory> routeProvider;
    private final E4.a_2<app.advice.ViewProvider> viewProvider;

    /**
     * primary and secondary share a type, so swapping them compiles but mixes up the two item
     * sources.
     */
    public ScreenStateFactory(
            E4.a_2<app.source.ItemSource> primary,
            E4.a_2<app.source.ItemSource> secondary,
            E4.a_2<app.input.InputProvider> input,
            E4.a_2<AdviceCategory> route,
            E4.a_2<app.advice.ViewProvider> view) {
        primaryProvider = primary;
        secondaryProvider = secondary;
        inputProvider = input;
        routeProvider = route;
        viewProvider = view;
    }

    public static ScreenStateFactory create(
            E4.a_2<app.source.ItemSource> primary,
            E4.a_2<app.source.ItemSource> secondary,
            E4.a_2<app.input.InputProvider> input,
            E4.a_2<AdviceCategory> route,
            E4.a_2<app.advice.ViewProvider> view) {
        return new ScreenStateFactory(primary, secondary, input, route, view);
    }

    public static ScreenState newInstance(
            app.source.ItemSource primary,
            app.source.ItemSource secondary,
            app.input.InputProvider input,
            AdviceCategory route,
            app.advice.ViewProvider view) {
        return new ScreenState(primary, secondary, input, route, view);
    }

    /**
     * Returns a new ScreenState on every call; no instance is cached here.
     */
    @Override
    public ScreenState get() {
        return newInstance(
                primaryProvider.get(),
                secondaryProvider.get(),
                inputProvider.get(),
                routeProvider.get(),
                viewProvider.get());
    }
}
