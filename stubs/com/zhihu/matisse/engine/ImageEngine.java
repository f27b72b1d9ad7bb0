// Stand-in for the Matisse picker's image engine (the stand-in's system picker draws its own thumbnails).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
