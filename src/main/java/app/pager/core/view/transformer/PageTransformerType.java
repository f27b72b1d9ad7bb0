/*
 * Enumerates the named page transformer types, from Default through Scale.
 */
package app.pager.core.view.transformer;

public enum PageTransformerType {
	Default,
	Alpha,
	Rotate,
	Cube,
	Flip,
	Accordion,
	ZoomFade,
	ZoomCenter,
	ZoomStack,
	Stack,
	Depth,
	Zoom,
	Scale,
}
