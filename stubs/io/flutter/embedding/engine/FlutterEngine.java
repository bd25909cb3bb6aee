// Stand-in for the Flutter engine, which is not rebuilt here; it holds nothing.
package io.flutter.embedding.engine;

/**
 * The real engine is built with a Context.
 */
public class FlutterEngine {
}
