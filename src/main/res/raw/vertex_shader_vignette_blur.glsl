attribute vec4 position;
attribute vec4 inputTextureCoordinate;

uniform float texelWidthOffset;
uniform float texelHeightOffset;

varying vec2 textureCoordinate;
varying vec2 blurCoordinates[5];

void main()
{
    gl_Position = position;
    textureCoordinate = inputTextureCoordinate.xy;
    vec2 texelStep = vec2(texelWidthOffset, texelHeightOffset);
    blurCoordinates[0] = textureCoordinate;
    blurCoordinates[1] = textureCoordinate + texelStep * 1.407333;
    blurCoordinates[2] = textureCoordinate - texelStep * 1.407333;
    blurCoordinates[3] = textureCoordinate + texelStep * 3.294215;
    blurCoordinates[4] = textureCoordinate - texelStep * 3.294215;
}
