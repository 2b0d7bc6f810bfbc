package fresco.animated

import A1.p_2
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import java.util.concurrent.ExecutorService
import x1.d_2
import y1.n_2
import z0.g_2

/**
 * Builds AnimatedFactoryV2Impl through reflection and caches the first instance that succeeds.
 */
object AnimatedFactoryProvider {
	private var factory: AnimatedFactory? = null
	private var initialized: Boolean = false

	@JvmStatic
	fun createAnimatedFactory(
		firstDependency: d_2?,
		secondDependency: p_2?,
		thirdDependency: n_2?,
		firstOption: Boolean,
		secondOption: Boolean,
		firstSetting: Int,
		secondSetting: Int,
		executorService: ExecutorService?,
	): AnimatedFactory? {
		// A failed attempt leaves initialized false, so the next call tries again. Once a factory
		// exists, later arguments are ignored.
		if (!initialized) {
			try {
				val animatedFactoryV2ImplClazz: Class<*> = AnimatedFactoryV2Impl::class.java
				// The constructor is looked up by these exact eight parameter types. A mismatch
				// throws and is caught, leaving factory null.
				factory =
					animatedFactoryV2ImplClazz
						.getConstructor(
							d_2::class.java,
							p_2::class.java,
							n_2::class.java,
							java.lang.Boolean.TYPE,
							java.lang.Boolean.TYPE,
							java.lang.Integer.TYPE,
							java.lang.Integer.TYPE,
							g_2::class.java,
						).newInstance(
							firstDependency,
							secondDependency,
							thirdDependency,
							firstOption,
							secondOption,
							firstSetting,
							secondSetting,
							executorService,
						) as AnimatedFactory
			} catch (e: Throwable) {
				// factory stays null when the implementation can't be created
			}
			if (factory != null) {
				initialized = true
			}
		}
		return factory
	}
}
