package app.decode

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

/**
 * The second decoder factory of the app's image loader (NetworkClientDefinition); images are
 * decoded through Coil's own BitmapFactoryDecoder.
 */
class FallbackDecoderFactory : Decoder.Factory by BitmapFactoryDecoder.Factory()
