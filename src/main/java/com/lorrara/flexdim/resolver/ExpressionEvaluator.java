/*
 * Computes a BigDecimal from a parsed arithmetic expression against a list of rows, each a map
 * from column name to value. Plain arithmetic reads columns from the first row only. An aggregate
 * call instead evaluates its argument expression once per row, each time with a new evaluator
 * built over that single row, and folds the per-row results into a sum, average, extreme, median,
 * weighted average or standard deviation. Division and the derived statistics round half-up to
 * GatherConstant.SCALE decimal places. The instance keeps only the rows it was built with, so it
 * can visit several trees over the same data.
 */
package com.lorrara.flexdim.resolver;

import com.lorrara.flexdim.contstant.GatherConstant;
import com.lorrara.flexdim.util.CalculateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.tree.ParseTree;

public class ExpressionEvaluator extends ExpressionBaseVisitor<BigDecimal> {
	
	/**
	 * The row that column references read; it is an empty map when there are no rows, so every
	 * column then evaluates to zero.
	 */
	private final Map<String, Object> firstRow;
	
	private final List<Map<String, Object>> rows;
	
	public ExpressionEvaluator(List<Map<String, Object>> rows) {
		this.rows = rows;
		this.firstRow = rows.isEmpty() ? Collections.emptyMap() : rows.get(0);
	}
	
	@Override
	public BigDecimal visitExpression(ExpressionParser.ExpressionContext ctx) {
		return visit(ctx.additiveExpr());
	}
	
	@Override
	public BigDecimal visitAdditiveExpr(ExpressionParser.AdditiveExprContext ctx) {
		BigDecimal result = visit(ctx.multiplicativeExpr(0));
		// Children alternate operand, operator, operand, so odd indices hold operators and operand
		// k sits at child 2k. For a - b + c, i = 1 reads '-' with operand (1-1)/2+1 = 1, and i = 3
		// reads '+' with operand 2, giving left-to-right (a - b) + c.
		for (int i = 1; i < ctx.getChildCount(); i += 2) {
			String op = ctx.getChild(i).getText();
			BigDecimal right = visit(ctx.multiplicativeExpr((i-1)/2 + 1));
			if ("+".equals(op)) {
				result = result.add(right);
			} else if ("-".equals(op)) {
				result = result.subtract(right);
			}
		}
		return result;
	}
	
	@Override
	public BigDecimal visitMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx) {
		BigDecimal result = visit(ctx.unaryMinusExpr(0));
		for (int i = 1; i < ctx.getChildCount(); i += 2) {
			String op = ctx.getChild(i).getText();
			BigDecimal right = visit(ctx.unaryMinusExpr((i-1)/2 + 1));
			if ("*".equals(op)) {
				result = result.multiply(right);
			} else if ("/".equals(op)) {
				// A zero divisor replaces the whole running result with zero instead of throwing,
				// so 6 / 0 * 2 gives 0; a nonzero divisor is rounded half-up to
				// GatherConstant.SCALE places.
				result = (right.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : result.divide(right, GatherConstant.SCALE, RoundingMode.HALF_UP);
			}
		}
		return result;
	}
	
	@Override
	public BigDecimal visitUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx) {
		// Two children means a minus sign followed by the atom; one child is the bare atom.
		if (ctx.getChildCount() == 2) {
			return visit(ctx.atomExpr()).negate();
		} else {
			return visit(ctx.atomExpr());
		}
	}
	
	@Override
	public BigDecimal visitNumberLiteral(ExpressionParser.NumberLiteralContext ctx) {
		// The literal text keeps its written scale, so 2.50 becomes a value of scale 2.
		return new BigDecimal(ctx.NUMBER().getText());
	}
	
	@Override
	public BigDecimal visitColumnReference(ExpressionParser.ColumnReferenceContext ctx) {
		String colName = ctx.IDENTIFIER().getText();
		// A column absent from the first row counts as zero rather than failing; a present value
		// goes through CalculateUtil.format to become a BigDecimal.
		return firstRow.containsKey(colName) ? CalculateUtil.format(firstRow.get(colName)) : BigDecimal.ZERO;
	}
	
	@Override
	public BigDecimal visitParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx) {
		return visit(ctx.additiveExpr());
	}
	
	@Override
	public BigDecimal visitAggregateFunction(ExpressionParser.AggregateFunctionContext ctx) {
		ExpressionParser.AggregateExprContext aggCtx = ctx.aggregateExpr();
		// Lower-casing makes function names case-insensitive, so SUM and Sum both reach the sum
		// branch.
		String funcName = aggCtx.IDENTIFIER().getText().toLowerCase();
		// Without an argument list node, every function, count included, yields zero.
		if (aggCtx.commaSeparatedExpressions() == null) {
			return BigDecimal.ZERO;
		}
		List<ExpressionParser.AdditiveExprContext> exprContexts = aggCtx.commaSeparatedExpressions().additiveExpr();
		// Only weighted_avg reads a second argument; the others read the first and ignore any
		// extra ones, and count ignores its arguments entirely.
		ParseTree[] trees = exprContexts.toArray(new ParseTree[0]);
		switch (funcName) {
			case "sum":
				return sum(trees[0]);
			case "avg":
				return avg(trees[0]);
			case "count":
				return count();
			case "max":
				return max(trees[0]);
			case "min":
				return min(trees[0]);
			case "median":
				return median(trees[0]);
			case "weighted_avg":
				return weightedAvg(trees);
			case "stddev":
				return stddev(trees[0]);
			default:
				throw new UnsupportedOperationException("不支持的聚合函数: " + funcName);
		}
	}
	
	private BigDecimal sum(ParseTree parseTree) {
		// Each row is evaluated through its own single-row evaluator so that column references
		// inside the argument read that row; with no rows the fold returns its zero identity.
		return rows.stream().map(it -> new ExpressionEvaluator(Collections.singletonList(it)).visit(parseTree)).reduce(BigDecimal.ZERO, BigDecimal::add);
	}
	
	private BigDecimal avg(ParseTree parseTree) {
		// With no rows the average is zero, like the other aggregates.
		return rows.isEmpty() ? BigDecimal.ZERO : sum(parseTree).divide(new BigDecimal(rows.size()), GatherConstant.SCALE, RoundingMode.HALF_UP);
	}
	
	private BigDecimal count() {
		return new BigDecimal(rows.size());
	}
	
	private BigDecimal max(ParseTree parseTree) {
		// With no rows the empty stream falls back to zero; min below does the same.
		return rows.stream().map(it -> new ExpressionEvaluator(Collections.singletonList(it)).visit(parseTree)).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
	}
	
	private BigDecimal min(ParseTree parseTree) {
		return rows.stream().map(it -> new ExpressionEvaluator(Collections.singletonList(it)).visit(parseTree)).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
	}
	
	private BigDecimal median(ParseTree parseTree) {
		List<BigDecimal> values = rows.stream().map(it -> new ExpressionEvaluator(Collections.singletonList(it)).visit(parseTree)).sorted(BigDecimal::compareTo).collect(Collectors.toList());
		int size = values.size();
		if (size == 0) {
			return BigDecimal.ZERO;
		}
		// Values are sorted so the middle can be picked: for 3 values index 1 is taken; for [1, 3,
		// 5, 7] the entries at indices 2 and 1 are averaged, (5 + 3) / 2 = 4.
		if (size % 2 == 1) {
			return values.get(size / 2);
		} else {
			return values.get(size / 2).add(values.get(size / 2 - 1)).divide(BigDecimal.valueOf(2), GatherConstant.SCALE, RoundingMode.HALF_UP);
		}
	}
	
	/**
	 * 加权平均，第一个参数值，第二个参数权重
	 * */
	private BigDecimal weightedAvg(ParseTree... parseTrees) {
		// Value and weight come from the first two arguments; any further ones are ignored.
		if (parseTrees.length < 2) {
			throw new IllegalArgumentException("加权平均需要至少两个参数：值和权重");
		}
		BigDecimal sumProduct = BigDecimal.ZERO; // 总乘积
		BigDecimal sumWeights = BigDecimal.ZERO; // 总权重
		for (Map<String, Object> row : rows) {
			// Value and weight share one single-row evaluator per row. For rows (10, weight 1) and
			// (20, weight 3), the result is (10 + 60) / 4 = 17.5.
			ExpressionEvaluator visitor = new ExpressionEvaluator(Collections.singletonList(row));
			BigDecimal value = visitor.visit(parseTrees[0]);
			BigDecimal weight = visitor.visit(parseTrees[1]);
			sumProduct = sumProduct.add(value.multiply(weight));
			sumWeights = sumWeights.add(weight);
		}
		// A total weight of zero, from no rows or from weights that cancel out, returns zero
		// instead of dividing by zero.
		if (sumWeights.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		}
		return sumProduct.divide(sumWeights, GatherConstant.SCALE, RoundingMode.HALF_UP);
	}
	
	private BigDecimal stddev(ParseTree parseTree) {
		List<BigDecimal> values = rows.stream().map(it -> new ExpressionEvaluator(Collections.singletonList(it)).visit(parseTree)).collect(Collectors.toList());
		if (values.isEmpty()) {
			return BigDecimal.ZERO;
		}
		BigDecimal sum = values.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
		BigDecimal avg = sum.divide(new BigDecimal(values.size()), GatherConstant.SCALE, RoundingMode.HALF_UP);
		BigDecimal varianceSum = BigDecimal.ZERO;
		for (BigDecimal val : values) {
			BigDecimal diff = val.subtract(avg);
			varianceSum = varianceSum.add(diff.multiply(diff));
		}
		// Divides by n, not n - 1, giving the population deviation: values 2 and 4 give mean 3,
		// variance (1 + 1) / 2 = 1 and result 1.
		BigDecimal variance = varianceSum.divide(new BigDecimal(values.size()), GatherConstant.SCALE, RoundingMode.HALF_UP);
		return sqrt(variance, GatherConstant.SCALE);
	}
	
	private BigDecimal sqrt(BigDecimal number, int scale) {
		if (number.compareTo(BigDecimal.ZERO) < 0) {
			throw new IllegalArgumentException("不能对负数开平方");
		}
		if (number.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		}
		// Newton's method starting from half the input: each step averages x and number / x, so
		// for 16 the estimates run 8, 5, 4.1 and close in on 4.
		BigDecimal x0 = number.divide(BigDecimal.valueOf(2), scale, RoundingMode.HALF_UP);
		BigDecimal x1;
		// Iteration stops once two successive estimates differ by no more than one unit in the
		// last kept decimal place, 10^-scale.
		do {
			x1 = x0;
			x0 = number.divide(x0, scale, RoundingMode.HALF_UP).add(x0).divide(BigDecimal.valueOf(2), scale, RoundingMode.HALF_UP);
		} while (x0.subtract(x1).abs().compareTo(BigDecimal.valueOf(1).scaleByPowerOfTen(-scale)) > 0);
		return x0;
	}
}
