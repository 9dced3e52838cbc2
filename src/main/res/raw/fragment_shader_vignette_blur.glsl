precision mediump float;

uniform sampler2D inputImageTexture;
uniform vec2 vignetteCenter;
uniform float vignetteStart;
uniform float vignetteEnd;

varying vec2 textureCoordinate;
varying vec2 blurCoordinates[5];

// Sharp inside vignetteStart, fully blurred beyond vignetteEnd (distances from vignetteCenter).
void main()
{
    vec4 sharp = texture2D(inputImageTexture, blurCoordinates[0]);
    vec4 blurred = sharp * 0.204164;
    blurred += (texture2D(inputImageTexture, blurCoordinates[1]) + texture2D(inputImageTexture, blurCoordinates[2])) * 0.304005;
    blurred += (texture2D(inputImageTexture, blurCoordinates[3]) + texture2D(inputImageTexture, blurCoordinates[4])) * 0.093913;
    float amount = smoothstep(vignetteStart, vignetteEnd, distance(textureCoordinate, vignetteCenter));
    gl_FragColor = mix(sharp, blurred, amount);
}
