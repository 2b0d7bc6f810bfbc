// Stand-in for Fresco's AnimatedFactoryV2Impl: holds what it is given.
package com.facebook.fresco.animation.factory;

import A1.p_2;
import fresco.animated.AnimatedFactory;
import x1.d_2;
import y1.n_2;
import z0.g_2;

public class AnimatedFactoryV2Impl implements AnimatedFactory {
    private final d_2 firstDependency;
    private final p_2 secondDependency;
    private final n_2 thirdDependency;
    private final boolean firstOption;
    private final boolean secondOption;
    private final int firstSetting;
    private final int secondSetting;
    private final g_2 executorService;

    public AnimatedFactoryV2Impl(d_2 firstDependency, p_2 secondDependency, n_2 thirdDependency,
            boolean firstOption, boolean secondOption,
            int firstSetting, int secondSetting, g_2 executorService) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.executorService = executorService;
    }
}
