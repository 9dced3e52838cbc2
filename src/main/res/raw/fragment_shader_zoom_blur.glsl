varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp vec2 blurCenter;
uniform highp float blurSize;

// Averages samples along the line towards blurCenter; blurSize sets how far they reach.
void main()
{
    highp vec2 sampleStep = (blurCenter - textureCoordinate) * blurSize / 100.0;
    lowp vec4 sum = vec4(0.0);
    for (int i = -3; i <= 3; i++) {
        sum += texture2D(inputImageTexture, textureCoordinate + sampleStep * float(i));
    }
    gl_FragColor = sum / 7.0;
}
