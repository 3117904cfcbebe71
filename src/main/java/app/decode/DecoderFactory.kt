package app.decode

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

/**
 * The first decoder factory of the app's image loader (NetworkClientDefinition), ahead of
 * FallbackDecoderFactory; images are decoded through Coil's own BitmapFactoryDecoder.
 */
class DecoderFactory : Decoder.Factory by BitmapFactoryDecoder.Factory()
