package v;

/** The obfuscated name BarcodeAnalyzer implements: CameraX's ImageAnalysis.Analyzer. */
public interface f0_2 extends androidx.camera.core.ImageAnalysis.Analyzer {
}
