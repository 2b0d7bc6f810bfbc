// Stand-in for Fresco's serial executor service, under the name its callers use.
package z0;

import java.util.concurrent.ExecutorService;

public interface g_2 extends ExecutorService {}
