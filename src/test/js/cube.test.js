// The cube script of the Rubik page, loaded without a page.
const test = require('node:test');
const assert = require('node:assert');
const makeCube = require('../../main/assets/rrr/cube.js');

const U = 0, L = 1, F = 2, R = 3, B = 4;

test('turns, undo and redo, scramble and solveStep, reset', () => {
  for (const n of [2, 3]) {
    const cube = makeCube(n);
    assert.ok(cube.solved());
    cube.move(U, 1);
    // U clockwise brings R's top row to F and F's to L; the rows below stay.
    assert.deepStrictEqual(cube.colors(F).slice(0, n), Array(n).fill(R));
    assert.deepStrictEqual(cube.colors(L).slice(0, n), Array(n).fill(F));
    assert.deepStrictEqual(cube.colors(F).slice(n), Array(n * n - n).fill(F));
    assert.deepStrictEqual(cube.colors(U), Array(n * n).fill(U));
    cube.move(R, 1);
    const turned = [0, 1, 2, 3, 4, 5].map(cube.colors);
    cube.undo();
    cube.undo();
    assert.ok(cube.solved());
    cube.redo();
    cube.redo();
    assert.deepStrictEqual([0, 1, 2, 3, 4, 5].map(cube.colors), turned);
    for (let i = 0; i < 3; i++) cube.move(B, 1);
    cube.move(B, 1);
    assert.deepStrictEqual([0, 1, 2, 3, 4, 5].map(cube.colors), turned);

    cube.scramble();
    assert.ok(!cube.solved());
    let steps = 0;
    while (!cube.solved() && steps < 100) {
      cube.solveStep();
      steps++;
    }
    assert.ok(cube.solved());
    cube.scramble();
    cube.reset();
    assert.ok(cube.solved());
  }
});
