package render

/** A renderer; needsReset asks for its pipeline to be rebuilt. */
class Renderer {
    var needsReset = false
}

/** What frames are drawn into, with the renderer that owns it. */
class RenderHost(val owner: Renderer)

/** Draws frames into [host]; idleTime counts how long no frame came. */
class FrameRenderer(val host: RenderHost) {
    var idleTime = 0L
}
